/*
 * Closes a one-cell window when its block at (x, y, z) is right-clicked. Provided the world's
 * m_5776_() is false and the clicked block faces WEST, it searches for an open bottom-hinge cell
 * with the same DoorID. If that cell holds the WINDOW_HINGE block with a Delay of 0, it checks the
 * cells the closed pane needs. It then places the WINDOW_HINGE_R state facing NORTH at the hinge
 * and the WINDOW state in any further columns, clears the swept cells, and sets Delay to 2. When
 * the space check fails it plays a wood-hit sound at once and queues three more. The hinge
 * position found by the search is reused by every later step.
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
 * Holds only the static execute method; it keeps no fields, so all state lives in the method's
 * locals for one call.
 */
public class WindowOnRightClickedCloseNorthRProcedure {
	/**
	 * (x, y, z) is the clicked block, and it also supplies the DoorID to match; (hitX, hitY, hitZ)
	 * is only turned into the position where sounds play.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These placeholder states are overwritten further down before any of them is read.
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double width2 = 0;
		double height2 = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double posX2 = 0;
		double posZ2 = 0;
		double posY2 = 0;
		double width = 0;
		double height = 0;
		// The tag string names the block tag a cell must carry for the pane to fit, and the two
		// names key the block-entity persistent data read and written below.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hinge is used only for its block, to check the found cell, while hingeR and base are the
		// states actually placed.
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Every loop bound derives from these two values, so raising them widens the search, the
		// space check, the placement and the clearing all at once.
		height = 1;
		width = 1;
		// The m_5776_ test is repeated inside the nested blocks below, where it always gives the
		// same false result as here.
		if (!world.m_5776_()) {
			// Reads the "facing" property when it is a DirectionProperty. Otherwise an "axis"
			// property is mapped to its positive direction, so axis X gives EAST and never WEST.
			// Only a block whose facing is WEST opens the search.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop;
					_prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// Blocks without a facing or axis property count as NORTH, so they never take
					// the WEST branch and foundBlock stays false.
					return _prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				// Search extents are 2*size-1, so with width and height of 1 both are 1
				// and only the starting cell is tested.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				// With width 1 the Z offset is zero, so the search starts at the clicked Z.
				posZ = (z - (width - 1));
				// Look for the open bottom hinge carrying the same door id
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A cell matches only if its BottomHinge flag is true, its DoorID equals
						// the clicked block's DoorID, and its IsOpen flag is true. A missing block
						// entity reads as false or "". So two cells without entities would agree
						// on DoorID "", but the BottomHinge test still rejects them.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) && new Object() {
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
						}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)) && new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							foundBlock = true;
							break;
						}
						posZ = (posZ + 1);
					}
					// Stops the outer loop too, so posX, posY and posZ keep the hinge position.
					if (foundBlock) {
						break;
					}
					// Resets Z to the row start and moves one row down before the next pass.
					posZ = (z - (width - 1));
					posY = (posY - 1);
				}
			}
			// A missing block entity makes Delay read as -1, so the close also needs the hinge
			// cell to have a block entity. A Delay of 2, which this procedure sets after closing,
			// likewise blocks the close.
			if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_() && (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0)) {
				// Starts true so that a zero-length width loop, as with width 1, leaves
				// placement allowed.
				canPlace = true;
				// The space check starts one cell along +X from the hinge and, per row, tests
				// width-1 cells against the block tag, going up one row each time.
				posX2 = (posX + 1);
				posY2 = posY;
				posZ2 = posZ;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// The tag id is lower-cased with Locale.ENGLISH before it becomes a
						// ResourceLocation, so mixed-case tag strings still resolve.
						if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							// Any single cell outside the tag sets canPlace false and breaks, and
							// the outer break then stops the remaining rows.
							canPlace = true;
						} else {
							canPlace = false;
							break;
						}
						posX2 = (posX2 + 1);
					}
					if (!canPlace) {
						break;
					}
					posX2 = (posX + 1);
					posY2 = (posY2 + 1);
				}
				if (canPlace) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The close sound plays at the hit position with volume 1 and pitch
							// 0.9, before any block changes.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Placement restarts at the hinge and walks +X per column and +Y per row.
					// posZ2 is never changed here, so every placed cell shares the hinge's Z.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The hinge column gets hingeR on every row. Because Z is fixed, this
							// test depends only on X, and with width 1 it is true for each cell.
							if (posX2 == posX && posZ2 == posZ) {
								{
									// Copies every property of the old state whose name also
									// exists on the new state, silently skipping values the new
									// block rejects. It saves the block-entity NBT before the swap
									// and loads it into the new block entity afterwards, so data
									// such as DoorID and BottomHinge carry over.
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hingeR;
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									BlockEntity _be = world.m_7702_(_pos);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									world.m_7731_(_pos, _bs, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(_pos);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
										}
									}
								}
								{
									// Turns the new block to NORTH through its facing property. If
									// it has no facing property that allows NORTH, it falls back
									// to an axis property set to NORTH's axis, and otherwise
									// leaves the block unchanged.
									Direction _dir = Direction.NORTH;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									else {
										_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								// Only the bottom hinge cell has IsOpen cleared, and m_7260_ is
								// then called with the same state as old and new.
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
								// For a further column, the fluid check decides whether the placed
								// base block is then set waterlogged. Both paths copy properties
								// and NBT the same way and face the block NORTH.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _be = world.m_7702_(_pos);
										CompoundTag _bnbt = null;
										if (_be != null) {
											_bnbt = _be.m_187480_();
											_be.m_7651_();
										}
										world.m_7731_(_pos, _bs, 3);
										if (_bnbt != null) {
											_be = world.m_7702_(_pos);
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
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										else {
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										// The waterlogged flag is set only if the base block
										// defines a BooleanProperty by that name; otherwise the
										// cell stays as placed.
										if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
											world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
									}
								} else {
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _be = world.m_7702_(_pos);
										CompoundTag _bnbt = null;
										if (_be != null) {
											_bnbt = _be.m_187480_();
											_be.m_7651_();
										}
										world.m_7731_(_pos, _bs, 3);
										if (_bnbt != null) {
											_be = world.m_7702_(_pos);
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
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										else {
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
								}
								// Every non-hinge cell receives the hinge's DoorID, read from the
								// hinge position rather than the clicked one, so all cells of the
								// closed window share one id.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128359_(nbtDoorIDName, new Object() {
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
							// Advances one column along +X; after the row, X resets to the hinge
							// and Y moves up, matching the order of the space check.
							posX2 = (posX2 + 1);
						}
						posX2 = posX;
						posY2 = (posY2 + 1);
					}
					// Clears the cells the open window swept along +Z: water source cells become
					// water, all others air. With width 1 this loop does not run.
					posX2 = posX;
					posY2 = posY;
					posZ2 = (posZ + 1);
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = (posZ2 + 1);
						}
						posZ2 = (posZ + 1);
						posY2 = (posY2 + 1);
					}
					// Delay is written as 2 on the hinge only after all blocks are placed and
					// cleared, so the Delay == 0 test above refuses a further close on this hinge
					// while it stays nonzero.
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
					// A failed space check changes no blocks. It plays a wood-hit sound at pitch
					// 0.6 now, then three more with delays 2, 4 and 6 given to
					// BengalMod.queueServerWork, at pitches 1, 0.8 and 1. Each lambda captures
					// world and the hit coordinates.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
					}
				}
			}
		}
	}
}
