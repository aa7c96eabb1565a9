/*
 * Opens a one-cell, north-facing door hinge of the reversed kind when it is right-clicked and
 * world.m_5776_() returns false. It reads the clicked block's direction, then searches a grid
 * around the click for a cell flagged BottomHinge whose DoorID matches the clicked cell and whose
 * IsOpen flag is false. If that cell holds WOOD_DOOR_HINGE_R with Delay 0, it checks the cells the
 * door would sweep against a block tag. It then swaps the cell to WOOD_DOOR_HINGE turned west,
 * marks it open, clears the old door cells and sets Delay to 2. A failed sweep check only plays
 * knocking sounds.
 */
package net.mcreator.bengali.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import net.mcreator.bengali.BengalMod;
import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class DoorHingeOnBlockRightClickedNorthOpenReversedProcedure {
	/**
	 * x, y and z give the clicked block, and hitX, hitY and hitZ give where the sounds play. The
	 * method returns nothing and acts only through writes to world and to block-entity data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		double posX = 0;
		double posZ = 0;
		double posY = 0;
		boolean canPlace = false;
		double posX2 = 0;
		double posY2 = 0;
		double posZ2 = 0;
		double height = 0;
		double width = 0;
		boolean foundBlock = false;
		// The three state locals start at the default state of Blocks.f_50016_ and are overwritten
		// below. hinge and hingeR differ only by their block, which is what the later block
		// comparison relies on.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		String tagReplaceableBlocks = "";
		String nbtDoorIDName = "";
		String nbtBottomHingeName = "";

		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		// The tag id is lowercased with Locale.ENGLISH where it is used, so a mixed-case edit here
		// still resolves to the same tag.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		// With height and width both 1, every "width - 1" loop below runs zero times. Only the
		// hinge cell itself is rebuilt.
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			// The direction comes from the facing property if there is one. Otherwise it comes
			// from a Direction.Axis property, taken as the positive direction on that axis, and
			// NORTH is the fallback. A clicked block with neither property therefore counts as
			// north-facing and passes this test.
			if ((new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return (_prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH)) {
				// The search grid spans 2*width-1 columns and 2*height-1 rows. With both set to 1
				// that is 1 by 1, and posX = x - 0, so only the clicked cell (x, y, z) is
				// examined.
				posX2 = (width * 2) - 1;
				posY2 = (height * 2) - 1;
				posX = x - (width - 1);
				posZ = z;
				posY = y;
				// Rows step downward from y, and columns step eastward from x - (width - 1). Each
				// getValue helper returns false or "" when the cell has no block entity.
				for (int index0 = 0; index0 < (int) (posY2); index0++) {
					for (int index1 = 0; index1 < (int) (posX2); index1++) {
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							if (new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName).equals(new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))) {
								// Only a hinge that is not yet open is accepted; a true IsOpen
								// skips the cell.
								if (!(new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen"))) {
									// The inner break leaves posX and posY pointing at
									// the found hinge. The outer check keeps the row reset from
									// moving them.
									foundBlock = true;
									break;
								}
							}
						}
						posX = posX + 1;
					}
					if (foundBlock) {
						break;
					}
					// Go back to the row's first column and step one row down for the next pass.
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			if (foundBlock) {
				// Only the reversed hinge block opens here. Any other block at the found cell
				// makes the method end without changes.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_()) {
					// Delay is read as a double, and -1 is returned when there is no block entity,
					// so such a cell never passes. A successful open writes 2, so a Delay of 0
					// means the hinge has not just been toggled.
					if (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
						// canPlace starts true, so a check of zero cells, as with width 1, counts
						// as success.
						canPlace = true;
						posX2 = posX;
						posY2 = posY;
						// The sweep check begins one block south of the hinge (posZ + 1) and walks
						// south width - 1 cells per row, rising one row per pass. Every cell must
						// carry the tag, and the first miss fails the whole check.
						posZ2 = posZ + 1;
						for (int index2 = 0; index2 < (int) (height); index2++) {
							for (int index3 = 0; index3 < (int) (width - 1); index3++) {
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2))
										.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
									canPlace = true;
									posZ2 = posZ2 + 1;
								} else {
									canPlace = false;
									break;
								}
							}
							// A missing tag stops the outer loop too, so canPlace stays false for
							// the branch below.
							if (!canPlace)
								break;
							posZ2 = posZ + 1;
							posY2 = posY2 + 1;
						}
						// On success, the open sound plays at pitch 0.9, the door cells are
						// rebuilt, the cells east of the hinge are cleared, and Delay is armed
						// last.
						if (canPlace) {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1,
												0.9f);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
												SoundSource.BLOCKS, 1, 0.9f, false);
									}
								}
							}
							posX2 = posX;
							posY2 = posY;
							posZ2 = posZ;
							// The rebuild walks height rows of width cells southward from the
							// hinge. The cell where posZ2 == posZ gets the hinge block and the
							// rest get the base door block.
							for (int index4 = 0; index4 < (int) (height); index4++) {
								for (int index5 = 0; index5 < (int) (width); index5++) {
									if (posX2 == posX && posZ2 == posZ) {
										{
											BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											// Each property of the old state whose name the new
											// block also has is copied across, so shared values
											// survive the swap. A value the new block rejects
											// throws, is caught, and is skipped.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// The old block entity's tag is saved before the state
											// is written and loaded into whatever block entity
											// exists there afterwards. This lets stored keys such
											// as DoorID and BottomHinge carry over; load failures
											// are ignored.
											BlockEntity _be = world.m_7702_(_bp);
											CompoundTag _bnbt = null;
											if (_be != null) {
												_bnbt = _be.m_187480_();
												_be.m_7651_();
											}
											world.m_7731_(_bp, _bs, 3);
											if (_bnbt != null) {
												_be = world.m_7702_(_bp);
												if (_be != null) {
													try {
														_be.m_142466_(_bnbt);
													} catch (Exception e) {
													}
												}
											}
										}
										{
											// The new cell turns WEST through its facing property.
											// If facing is missing or has no WEST value, an axis
											// property is set to WEST's axis instead.
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
										// Only the bottom cell, the search result itself, gets
										// IsOpen set to true. On rows above it posY2 differs, so
										// this is skipped.
										if ((posX2 == posX && posY2 == posY && posZ2 == posZ)) {
											if (!world.m_5776_()) {
												{
													BlockPos _bp = new BlockPos(posX, posY, posZ);
													BlockEntity _blockEntity = world.m_7702_(_bp);
													BlockState _bs = world.m_8055_(_bp);
													if (_blockEntity != null)
														_blockEntity.getPersistentData().m_128379_("IsOpen", true);
													if (world instanceof Level _level)
														_level.m_7260_(_bp, _bs, _bs, 3);
												}
											}
										}
									} else {
										if (((world.m_8055_(new BlockPos(posX2, posY2, posZ2)))).m_60819_().m_76170_()) {
											{
												BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = base;
												BlockState _bso = world.m_8055_(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												BlockEntity _be = world.m_7702_(_bp);
												CompoundTag _bnbt = null;
												if (_be != null) {
													_bnbt = _be.m_187480_();
													_be.m_7651_();
												}
												world.m_7731_(_bp, _bs, 3);
												if (_bnbt != null) {
													_be = world.m_7702_(_bp);
													if (_be != null) {
														try {
															_be.m_142466_(_bnbt);
														} catch (Exception e) {
														}
													}
												}
											}
											{
												Direction _dir = Direction.WEST;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												else {
													_property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
											{
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
													world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
											}
										} else {
											{
												BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = base;
												BlockState _bso = world.m_8055_(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
													Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
													if (_property != null && _bs.m_61143_(_property) != null)
														try {
															_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												BlockEntity _be = world.m_7702_(_bp);
												CompoundTag _bnbt = null;
												if (_be != null) {
													_bnbt = _be.m_187480_();
													_be.m_7651_();
												}
												world.m_7731_(_bp, _bs, 3);
												if (_bnbt != null) {
													_be = world.m_7702_(_bp);
													if (_be != null) {
														try {
															_be.m_142466_(_bnbt);
														} catch (Exception e) {
														}
													}
												}
											}
											{
												Direction _dir = Direction.WEST;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												else {
													_property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
										}
										// Each non-hinge cell copies DoorID from the hinge cell,
										// so it matches the same door in later DoorID comparisons.
										if (!world.m_5776_()) {
											{
												BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128359_(nbtDoorIDName, (new Object() {
														public String getValue(LevelAccessor world, BlockPos pos, String tag) {
															BlockEntity blockEntity = world.m_7702_(pos);
															if (blockEntity != null)
																return blockEntity.getPersistentData().m_128461_(tag);
															return "";
														}
													}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)));
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										}
									}
									// Step one cell south, then after each row return to the hinge
									// column one row up.
									posZ2 = posZ2 + 1;
								}
								posZ2 = posZ;
								posY2 = posY2 + 1;
							}
							// This clears the cells the closed door filled east of the hinge,
							// width - 1 per row. A cell passing the fluid test becomes
							// Blocks.f_49990_, and any other becomes the default state of
							// Blocks.f_50016_. With width 1 the inner loop runs zero times.
							posX2 = posX + 1;
							posY2 = posY;
							posZ2 = posZ;
							for (int index6 = 0; index6 < (int) (height); index6++) {
								for (int index7 = 0; index7 < (int) (width - 1); index7++) {
									if (((world.m_8055_(new BlockPos(posX2, posY2, posZ2)))).m_60819_().m_76170_()) {
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
									} else {
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
									}
									posX2 = posX2 + 1;
								}
								posX2 = posX + 1;
								posY2 = posY2 + 1;
							}
							// Delay 2 is written after every block change, onto the hinge cell.
							// While it is not 0, the Delay check above stops a repeat open.
							if (!world.m_5776_()) {
								{
									BlockPos _bp = new BlockPos(posX, posY, posZ);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128347_("Delay", 2);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
							return;
						} else {
							// When a cell lacks the tag, a knock plays at pitch 0.6.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, 0.6f, false);
									}
								}
							}
							// Three more knocks are queued through BengalMod.queueServerWork with
							// delays 2, 4 and 6 and pitches 1, 0.8 and 1. Each lambda captures
							// world and the hit point and checks world against Level again when it
							// runs.
							BengalMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, 1, false);
									}
								}
							});
							BengalMod.queueServerWork(4, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, 0.8f, false);
									}
								}
							});
							BengalMod.queueServerWork(6, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, 1, false);
									}
								}
							});
						}
					}
				}
			}
		}
	}
}
