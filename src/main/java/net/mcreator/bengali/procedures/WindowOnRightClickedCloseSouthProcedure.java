/*
 * Closes an open window that sits facing west and rebuilds it as a closed window facing south. The
 * block's direction comes from its "facing" property, or else its "axis" property. A grid around
 * the clicked block is then searched for the bottom hinge that is open and shares the clicked
 * block's DoorID, and that cell becomes the anchor. If the anchor is still the right-hinge block
 * and its Delay reads 0, the window cells are rebuilt. The DoorID is carried over, IsOpen is
 * cleared, the open-side cells are emptied and Delay is set to 2. If the space check fails, a
 * short series of knock sounds plays instead.
 */
package net.mcreator.bengali.procedures;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class WindowOnRightClickedCloseSouthProcedure {
	/**
	 * x, y and z give the clicked block and set the search origin. hitX, hitY and hitZ are used
	 * only as the place where sounds are played.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String tagReplaceableBlocks = "";
		String nbtDoorIDName = "";
		String nbtBottomHingeName = "";
		// These placeholder states are replaced below, before they are read.
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posZ = 0;
		double posX2 = 0;
		double posX = 0;
		double posY2 = 0;
		double width2 = 0;
		double posZ2 = 0;
		double posY = 0;
		double height2 = 0;
		double width = 0;
		double height = 0;
		// The placement check below builds a block tag from this name on each call, after
		// lowercasing it with an English locale.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Every loop bound derives from these two sizes. With both at 1, each grid shrinks to the
		// single anchor cell.
		height = 1;
		width = 1;
		// Nothing happens unless this guard passes. The same test is repeated further in, where it
		// cannot change the outcome.
		if (!world.m_5776_()) {
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// The direction comes from a "facing" property if present. Otherwise an "axis"
					// property is turned into the positive direction on that axis. Otherwise it
					// falls back to NORTH.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// The axis route only ever yields EAST, UP or SOUTH, so only a block whose
					// facing is WEST reaches the search. Any other block leaves foundBlock false,
					// and the method ends without effect.
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				// Search the area for the open bottom hinge belonging to this door
				width2 = (width * 2) - 1;
				// Both spans are 2n-1. With n = 1 the search covers one row of one cell, the
				// clicked block itself.
				height2 = (height * 2) - 1;
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				// Rows go downward from y (posY decreases), and cells go along z from
				// z-(width-1).
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// Three reads must all succeed: BottomHinge true, a matching DoorID, and
						// IsOpen true. A missing block entity reads as false for the boolean tags,
						// so such a cell never matches.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)
								&& new Object() {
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
								}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))
								&& new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							// The break happens before the posZ increment, so posX, posY
							// and posZ still point at the matched anchor after both loops end.
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					// Reached only on a miss, so the stale coordinates left here matter only when
					// foundBlock stays false.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}

			// A Delay of exactly 0 is required. A missing block entity reports -1, so the anchor
			// must exist and must also still be the hingeR block.
			if (foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hingeR.m_60734_() && new Object() {
				// Only the block type of the anchor is compared with hingeR, not its properties.
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				// Check that the space the closed window needs is free
				canPlace = true;
				// Checks the cells east of the anchor (x+1 onward) against the tag. With width = 1
				// the inner loop runs zero times, so canPlace stays true.
				posX2 = posX + 1;
				posY2 = posY;
				posZ2 = posZ;
				// Rows run upward from the anchor row (posY2 increases), while the search ran
				// downward.
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// Any cell that lacks the tag stops both loops, with canPlace false.
						if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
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
					// posX2 goes back to the cell east of the anchor for the next row.
					posX2 = posX + 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The hit point becomes a block position here, so the sound is
								// centred on the hit block, not on the exact hit point. The pitch
								// is 0.9.
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f, false);
							}
						}
					}
					// Rebuild the window in its closed, south-facing position
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The anchor cell becomes hinge, and every other cell becomes base.
							if (posX2 == posX && posZ2 == posZ) {
								{
									// The swap goes in order: copy the matching state properties,
									// save the block entity's data, remove the old entity, set the
									// new state, then load the saved data into the new entity.
									// This order keeps tags such as DoorID and BottomHinge across
									// the change of block.
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hinge;
									BlockState _bso = world.m_8055_(_bp);
									// Properties are matched by name. A value the new block
									// rejects throws, and the throw is swallowed so that the
									// property keeps the new block's default.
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
									// SOUTH is used only if the facing property allows it.
									// Otherwise the Z axis is used if the block has an axis
									// property. If neither holds, the orientation is left
									// unchanged.
									Direction _dir = Direction.SOUTH;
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
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", false);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else {
								// A fluid source at the cell makes the new base waterlogged.
								// Otherwise it is placed without that change.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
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
										Direction _dir = Direction.SOUTH;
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
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
										// The waterlogged flag is set only if the base block
										// defines it as a boolean property. Otherwise the fluid at
										// the cell is lost.
										if (_property instanceof BooleanProperty _booleanProp)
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
										Direction _dir = Direction.SOUTH;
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
								// Each non-anchor cell copies the DoorID from the anchor, so the
								// cells of one window keep one shared ID.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128359_(nbtDoorIDName,
												new Object() {
													public String getValue(LevelAccessor world, BlockPos pos, String tag) {
														BlockEntity blockEntity = world.m_7702_(pos);
														if (blockEntity != null)
															return blockEntity.getPersistentData().m_128461_(tag);
														return "";
													}
												}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName));
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
							// Each step moves to the next cell east within the row.
							posX2 = posX2 + 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					// Clear the blocks of the open window, keeping water sources
					posX2 = posX;
					posY2 = posY;
					// The cells being cleared start one block toward lower z from the anchor and
					// continue further in -z. This is the side the open window occupied.
					posZ2 = posZ - 1;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						// With width 1 this loop runs zero times, so no cell is cleared.
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ - 1;
						posY2 = posY2 + 1;
					}
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", 2);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else {
					// This branch runs only when the tag check fails, which needs width above 1.
					// The immediate knock plays at pitch 0.6.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						// Three more knocks are queued at delays of 2, 4 and 6, with pitches 1,
						// 0.8 and 1.0. The lambdas capture the world and the hit coordinates.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f,
											false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1.0f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1.0f,
											false);
								}
							}
						});
					}
				}
			}
		}
	}
}
