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
import net.minecraft.sounds.SoundEvent;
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

/**
 * Handles a right-click on a door hinge block facing north. It swings a hinge whose "IsOpen" tag
 * is false, and whose "DoorID" matches the clicked block, to face west. It also rebuilds the door
 * panels along +Z and clears the panels that stood along +X.
 */
public class DoorHingeOnBlockRightClickedNorthOpenReversedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		double posPlacementX = 0;
		double posPlacementZ = 0;
		double temp = 0;
		boolean isSpaceFree = false;
		double posDoorTopLeftX = 0;
		double posDoorBottomLeftY = 0;
		double posDoorTopLeftZ = 0;
		double heightDoor = 0;
		double widthDoor = 0;
		boolean isDoorOpen = false;
		// Every state starts as the default of the same block and is replaced below before use.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState baseDoor = Blocks.f_50016_.m_49966_();
		String replaceableBlockTag = "";
		String doorID = "";
		String baseHingeName = "";

		// Tag keys and the replaceable-block tag shared with the other hinge procedures. Renaming
		// them here alone stops this variant from finding hinges set up by the others.
		baseHingeName = "BottomHinge";
		doorID = "DoorID";
		baseDoor = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		replaceableBlockTag = "largedoors:wood_door_valid_placement";
		// With height and width both 1, every "widthDoor - 1" loop below runs zero times. Only the
		// hinge cell itself is rebuilt.
		heightDoor = 1;
		widthDoor = 1;
		// Runs only when world.m_5776_() is false. The same guard is repeated further in, where it
		// cannot change the outcome.
		if (!world.m_5776_()) {
			if ((new Object() {
				public Direction getDirection(BlockState _bs) {
					// Reads "facing" first, then falls back to "axis" mapped to its positive
					// direction. Anything else counts as NORTH, so blocks with neither property
					// pass the north check.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return (Direction) _bs.m_61143_((Property<Direction>) _dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return (_prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_((Property<Direction.Axis>) _ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH)) {
				// These two variables are reused here as scan extents: 2*width-1 columns by
				// 2*height-1 rows. With width 1 and height 1 this is a 1 by 1 scan at the clicked
				// block.
				posDoorTopLeftX = (widthDoor * 2) - 1;
				posDoorBottomLeftY = (heightDoor * 2) - 1;
				// The scan starts width-1 blocks toward -X from the click, and steps +X per column
				// and -Y per row.
				posPlacementX = x - (widthDoor - 1);
				posPlacementZ = z;
				temp = y;
				for (int index0 = 0; index0 < (int) (posDoorBottomLeftY); index0++) {
					for (int index1 = 0; index1 < (int) (posDoorTopLeftX); index1++) {
						// A cell qualifies only if its block entity has the "BottomHinge" flag,
						// the same "DoorID" string as the clicked block, and "IsOpen" false. A
						// missing block entity reads as false, or as "" for the ID. Two cells
						// without entities therefore match on ID but still fail the hinge flag.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posPlacementX, temp, posPlacementZ), baseHingeName)) {
							if (new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(posPlacementX, temp, posPlacementZ), doorID).equals(new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(x, y, z), doorID))) {
								if (!(new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posPlacementX, temp, posPlacementZ), "IsOpen"))) {
									// The inner break leaves posPlacementX and temp pointing at
									// the found hinge. The outer check keeps the row reset from
									// moving them.
									isDoorOpen = true;
									break;
								}
							}
						}
						// Moves only after a non-matching cell, so the coordinates of a found
						// hinge are kept.
						posPlacementX = posPlacementX + 1;
					}
					if (isDoorOpen) {
						break;
					}
					// Row reset: column back to the start, one block down.
					posPlacementX = x - (widthDoor - 1);
					temp = temp - 1;
				}
			}
			if (isDoorOpen) {
				// Only the reversed hinge block may swing in this variant. Any other block at the
				// found cell ends the call silently.
				if (world.m_8055_(new BlockPos(posPlacementX, temp, posPlacementZ)).m_60734_() == hingeR.m_60734_()) {
					// A missing block entity reads as -1. That is never 0, so a hinge without an
					// entity is never swung.
					if (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posPlacementX, temp, posPlacementZ), "Delay") == 0) {
						// Starts true so that a width of 1, where the check loop runs zero times,
						// counts as free space.
						isSpaceFree = true;
						posDoorTopLeftX = posPlacementX;
						posDoorBottomLeftY = temp;
						// The check covers the width-1 cells on +Z beside the hinge, for each row
						// upward from the hinge. Every one must carry the replaceable-block tag.
						posDoorTopLeftZ = posPlacementZ + 1;
						for (int index2 = 0; index2 < (int) (heightDoor); index2++) {
							for (int index3 = 0; index3 < (int) (widthDoor - 1); index3++) {
								if (world.m_8055_(new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ))
										.m_204336_(BlockTags.create(new ResourceLocation(replaceableBlockTag.toLowerCase(Locale.ENGLISH))))) {
									isSpaceFree = true;
									posDoorTopLeftZ = posDoorTopLeftZ + 1;
								} else {
									isSpaceFree = false;
									// The first blocked cell stops both loops and leads to the
									// rattle-sounds branch.
									break;
								}
							}
							if (!isSpaceFree)
								break;
							posDoorTopLeftZ = posPlacementZ + 1;
							posDoorBottomLeftY = posDoorBottomLeftY + 1;
						}
						if (isSpaceFree) {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1,
												(float) 0.9);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
												SoundSource.BLOCKS, 1, (float) 0.9, false);
									}
								}
							}
							// Rebuild pass: the hinge cell becomes the hinge block, and each other
							// cell along +Z becomes a door panel. All of them face west.
							posDoorTopLeftX = posPlacementX;
							posDoorBottomLeftY = temp;
							posDoorTopLeftZ = posPlacementZ;
							for (int index4 = 0; index4 < (int) (heightDoor); index4++) {
								for (int index5 = 0; index5 < (int) (widthDoor); index5++) {
									// The hinge column holds the hinge state in every row of the
									// door, not only the bottom one.
									if (posDoorTopLeftX == posPlacementX && posDoorTopLeftZ == posPlacementZ) {
										{
											BlockPos _bp = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											// Copies every property of the old state that the new
											// block also has, by name. Values the new block
											// rejects are skipped.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// The old block entity data is saved before the block
											// is replaced and loaded back afterwards. Without
											// this, the hinge's tags ("DoorID", "BottomHinge",
											// "Delay") are lost. Load errors are ignored.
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
											// "facing" is set to WEST when the block allows it.
											// Otherwise "axis" is set to the X axis of WEST. With
											// neither property the state is left as is.
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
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
										// Only the bottom hinge cell gets "IsOpen" set to true.
										// The flag is written after the block swap, so the
										// restored data does not overwrite it.
										if ((posDoorTopLeftX == posPlacementX && posDoorBottomLeftY == temp && posDoorTopLeftZ == posPlacementZ)) {
											if (!world.m_5776_()) {
												{
													BlockPos _bp = new BlockPos(posPlacementX, temp, posPlacementZ);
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
										// A cell holding source water gets a panel that is also
										// set waterlogged, where the block has that property.
										if (((world.m_8055_(new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ)))).m_60819_().m_76170_()) {
											{
												BlockPos _bp = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
												BlockState _bs = baseDoor;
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
												BlockPos _pos = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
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
												BlockPos _pos = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
												BlockState _bs = world.m_8055_(_pos);
												if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
													world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
											}
										} else {
											{
												BlockPos _bp = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
												BlockState _bs = baseDoor;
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
												BlockPos _pos = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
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
										// Each new panel copies the hinge's "DoorID", so later
										// clicks on it can find the same door.
										if (!world.m_5776_()) {
											{
												BlockPos _bp = new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128359_(doorID, (new Object() {
														public String getValue(LevelAccessor world, BlockPos pos, String tag) {
															BlockEntity blockEntity = world.m_7702_(pos);
															if (blockEntity != null)
																return blockEntity.getPersistentData().m_128461_(tag);
															return "";
														}
													}.getValue(world, new BlockPos(posPlacementX, temp, posPlacementZ), doorID)));
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										}
									}
									// Panels are laid out along +Z, and the row reset returns to
									// the hinge's Z.
									posDoorTopLeftZ = posDoorTopLeftZ + 1;
								}
								posDoorTopLeftZ = posPlacementZ;
								posDoorBottomLeftY = posDoorBottomLeftY + 1;
							}
							// Clearing pass: the width-1 cells on +X of the hinge, row by row
							// upward from it. Source water is left as water and anything else
							// becomes air.
							posDoorTopLeftX = posPlacementX + 1;
							posDoorBottomLeftY = temp;
							posDoorTopLeftZ = posPlacementZ;
							for (int index6 = 0; index6 < (int) (heightDoor); index6++) {
								for (int index7 = 0; index7 < (int) (widthDoor - 1); index7++) {
									if (((world.m_8055_(new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ)))).m_60819_().m_76170_()) {
										world.m_7731_(new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ), Blocks.f_49990_.m_49966_(), 3);
									} else {
										world.m_7731_(new BlockPos(posDoorTopLeftX, posDoorBottomLeftY, posDoorTopLeftZ), Blocks.f_50016_.m_49966_(), 3);
									}
									posDoorTopLeftX = posDoorTopLeftX + 1;
								}
								posDoorTopLeftX = posPlacementX + 1;
								posDoorBottomLeftY = posDoorBottomLeftY + 1;
							}
							if (!world.m_5776_()) {
								{
									// "Delay" is set to 2 on the bottom hinge. It must read 0
									// before another swing is accepted here; nothing in this class
									// sets it back to 0.
									BlockPos _bp = new BlockPos(posPlacementX, temp, posPlacementZ);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128347_("Delay", 2);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
							// Returns right after the swing so the blocked-path sounds never play
							// for a successful open.
							return;
						} else {
							// Blocked path: a knock at pitch 0.6 now, then at 1, 0.8 and 1 after
							// 2, 4 and 6 ticks of queued server work. No blocks change.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, (float) 0.6);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, (float) 0.6, false);
									}
								}
							}
							// The lambdas capture world and the hit coordinates. The sound plays
							// at the hit point even if the door changes in the meantime.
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
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, (float) 0.8);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
												SoundSource.BLOCKS, 1, (float) 0.8, false);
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
