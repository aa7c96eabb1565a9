/*
 * Runs the open action for a west-facing door in one static method. It confirms the clicked block
 * faces WEST and scans along Z, at and below the click, for a closed bottom hinge sharing the
 * clicked block's DoorID. That hinge is accepted only if it is the plain hinge block with Delay 0.
 * Every open leaf cell along +X must be in the replaceable tag before the hinge and leaf are
 * rebuilt facing NORTH. The closed panel cells along +Z are then cleared, IsOpen is set and Delay
 * becomes 2. Occupied leaf cells give knock sounds instead.
 */
package net.mcreator.bengali.procedures;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Opens a west-facing hinge door: finds the door's closed bottom hinge, checks the swing space is
 * replaceable, turns hinge and door panel to face north, and clears the old panel column on the
 * closed side.
 */
public class DoorHingeOnBlockRightClickedWestOpenProcedure {
	/**
	 * Only x, y and z select blocks. The hit coordinates serve only to place the sounds, floored
	 * to a block position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double width2 = 0;
		double posX = 0;
		double posX2 = 0;
		double posY = 0;
		double height2 = 0;
		double posZ = 0;
		double posZ2 = 0;
		double posY2 = 0;
		double width = 0;
		double height = 0;
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// With width and height both 1, the search covers just the clicked cell. The space check
		// and the panel clearing, both bounded by width - 1, then run no iterations.
		height = 1;
		width = 1;
		// All work is skipped on the client side, so block and data changes are made on the server
		// only.
		if (!world.m_5776_()) {
			// The direction comes from the facing property if present, otherwise from the positive
			// direction of the axis property, otherwise NORTH. Only WEST continues to the search.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				// The search starts width - 1 cells toward -Z and covers width2 cells along +Z on
				// each row. With width 2 that is z-1 to z+1 on rows y, y-1 and y-2.
				posZ = (z - (width - 1));
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A match needs BottomHinge true, a DoorID equal to the clicked block's,
						// and IsOpen false. Cells without a block entity read false and an empty
						// string, so they fail the BottomHinge test.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true && new Object() {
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
						}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)) && (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen") == false)) {
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					// No match in this row, so rewind Z and drop one row.
					posZ = (z - (width - 1));
					posY = (posY + -1);
				}
			}
			// The match must also be the plain hinge block. A missing block entity gives Delay -1 and
			// blocks the swing; any value other than 0 means the door is still cooling down from
			// its last toggle.
			if (foundBlock == true && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hinge.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				// canPlace starts true so that an empty check passes. The open leaf extends along
				// +X from the hinge; with width 3, cells x+1 and x+2 of each row are tested.
				canPlace = true;
				posX2 = posX + 1;
				posY2 = posY;
				posZ2 = posZ;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = true;
							posX2 = posX2 + 1;
						} else {
							canPlace = false;
							break;
						}
					}
					if (!canPlace) {
						break;
					}
					// Go up one row, starting again from the first leaf column.
					posX2 = posX + 1;
					posY2 = posY2 + 1;
				}
				if (canPlace == true) {
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The open sound plays at pitch 0.9 at the hit position.
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.wooden_door.open")),
										SoundSource.BLOCKS, 1, 0.9f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.wooden_door.open")),
										SoundSource.BLOCKS, 1, 0.9f, false);
							}
						}
					}
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					// The rebuild walks height rows of width cells along +X, starting on the
					// hinge.
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// Z never changes in this pass, so only the first cell of each row,
							// where posX2 is posX, takes the hinge block.
							if (posX2 == posX && posZ2 == posZ) {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hingeR;
									BlockState _bso = world.m_8055_(_bp);
									// Copy same-named properties from the old state onto the new
									// one, skipping any value the new block rejects.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Save the old block entity's data and mark it removed, place
									// the new state with flag 3, then load the data into the new
									// block entity. This keeps DoorID and BottomHinge on the
									// rebuilt cell.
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
											} catch (Exception ignored) {
											}
										}
									}
								}
								{
									// West-facing closed becomes north-facing open. Blocks with
									// only an axis property get Z.
									Direction _dir = Direction.NORTH;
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
								// Only the bottom hinge, the cell the search found, gets IsOpen
								// set to true.
								if ((posX2 == posX && posY2 == posY) && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", (true));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else {
								// A leaf cell on a fluid source becomes a waterlogged leaf block;
								// other cells get the plain leaf block.
								if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (property != null && _bs.m_61143_(property) != null)
												try {
													_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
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
												} catch (Exception ignored) {
												}
											}
										}
									}
									{
										Direction _dir = Direction.NORTH;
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
											world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (true)), 3);
									}
								} else {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (property != null && _bs.m_61143_(property) != null)
												try {
													_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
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
												} catch (Exception ignored) {
												}
											}
										}
									}
									{
										Direction _dir = Direction.NORTH;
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
								// Each leaf cell receives the hinge's DoorID, read after the hinge
								// data was restored, so clicks on the leaf can find the hinge.
								if (!world.m_5776_()) {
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
							// Step along +X to the next cell of this row.
							posX2 = posX2 + 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					posX2 = posX;
					posY2 = posY;
					// The closed panel used to lie along +z from the hinge; the hinge itself was
					// already replaced above.
					posZ2 = (posZ + 1);
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							// A fluid source cell becomes water and any other cell becomes air.
							if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = posZ2 + 1;
						}
						posZ2 = (posZ + 1);
						posY2 = posY2 + 1;
					}
					// Delay 2 on the hinge makes the Delay == 0 test reject a second toggle until
					// the value reads 0 again.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", (2));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else {
					// Blocked space plays a knock at pitch 0.6, then three more queued with delays
					// 2, 4 and 6 at pitches 1, 0.8 and 1. A hinge that is not found, or a non-zero
					// Delay, gives no sound.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.wood.hit")),
										SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("block.wood.hit")),
										SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
					}
					{
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1f, false);
								}
							}
						});
					}
					{
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
					}
					{
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1f, false);
								}
							}
						});
					}
				}
			}
		}
	}
}
