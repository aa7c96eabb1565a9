/*
 * Opens a closed window on a right-click, but only when the clicked block faces west and the code
 * is running on the server. It finds the door's closed bottom hinge by matching the DoorID stored
 * in block-entity persistent data, then checks that the cells the window swings into carry the
 * valid-placement tag. If they do, the hinge column becomes the right-hand hinge block and the
 * rest of the window is rebuilt along +X facing north. The old cells along +Z are then cleared and
 * a Delay of 2 is stored on the hinge. If the swing space is blocked, a short series of wood knock
 * sounds plays instead.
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

public class WindowOnRightClickedOpenWestProcedure {
	/**
	 * hitX, hitY and hitZ are used only as the position of the sounds, while x, y and z pick the
	 * clicked block whose facing and DoorID drive the whole search.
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
		// The tag gates the swing space, and the two NBT key names are read from and written to
		// each block entity's persistent data, so every window part must use the same keys.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// With both set to 1, width2 and height2 become 1*2-1 = 1, so the search looks only at the
		// clicked cell. The clearance loop and the clearing loop run width-1 = 0 times, so
		// canPlace stays true.
		height = 1;
		width = 1;
		// All world changes and NBT writes happen inside this server-side branch, and the client
		// does nothing.
		if (!world.m_5776_()) {
			if (new Object() {
				// Reads "facing" first, then maps an "axis" value to its positive direction, and
				// falls back to NORTH. A block with neither property therefore never counts as
				// WEST, and the click is ignored.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(
					world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				// The search box is 2w-1 cells wide and 2h-1 high so that a click on any part of
				// the window reaches its hinge. For example, width 2 scans three columns from z-1
				// to z+1, and height 2 scans rows y and y-1.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				// Search for the closed bottom hinge belonging to the same door
				for (int i = 0; i < (int) (height2); i++) {
					for (int index0 = 0; index0 < (int) (width2); index0++) {
						// All three tests must hold: BottomHinge is true, the DoorID equals the
						// clicked block's DoorID, and IsOpen is false. A cell with no block entity
						// reads false for BottomHinge and fails on the first test, even though two
						// missing entities would both read "" for DoorID.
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
								}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)
										.equals(new Object() {
											public String getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128461_(tag);
												return "";
											}
										}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))
								&& !new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							// On a match, posX, posY and posZ are left pointing at the hinge, and
							// every later loop starts from there.
							foundBlock = true;
							break;
						}
						// Columns are walked toward +Z. After each row, Z is reset and Y drops by
						// one, so the scan runs downward from the clicked height.
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// foundBlock stays false when the block did not face west, so nothing happens and no
			// sound plays.
			if (foundBlock) {
				// Delay must be exactly 0. A missing block entity returns -1, which also fails, so
				// the -1 default blocks opening rather than allowing it.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_() && new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
					canPlace = true;
					// The swing space starts one block east (+X) of the hinge and stays in the
					// hinge's Z column.
					posX2 = posX + 1;
					posY2 = posY;
					posZ2 = posZ;
					// Check that the space the open window swings into is free
					for (int i2 = 0; i2 < (int) (height); i2++) {
						for (int index1 = 0; index1 < (int) (width - 1); index1++) {
							// The tag id is lowercased before the lookup. A single cell outside
							// the tag sets canPlace to false and ends both loops.
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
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
						posX2 = posX + 1;
						posY2 = posY2 + 1;
					}
					if (canPlace) {
						// The door-open sound is played at pitch 0.9 at the clicked point, with a
						// null player so that it is broadcast.
						if (!world.m_5776_() && world instanceof Level _level)
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS,
										1, 0.9f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f,
										false);
							}
						// The placement loop restarts at the hinge and fills height rows by width
						// cells along +X.
						posX2 = posX;
						posY2 = posY;
						posZ2 = posZ;
						for (int i3 = 0; i3 < (int) (height); i3++) {
							for (int index2 = 0; index2 < (int) (width); index2++) {
								// posZ2 never changes in this loop, so this is true for the first
								// cell of every row. Each row's X-start therefore becomes the
								// right-hand hinge, and all later cells become the base window
								// block.
								if (posX2 == posX && posZ2 == posZ) {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = hingeR;
										BlockState _bso = world.m_8055_(_bp);
										// Each property of the old state is copied onto the new
										// block when it has a property of the same name. Values
										// the new block rejects are skipped silently.
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (property != null && _bs.m_61143_(property) != null)
												try {
													_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										// The old block entity's NBT is saved and the entity
										// marked removed before the block is replaced, then loaded
										// into whatever entity the new block creates. A load
										// failure is ignored.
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
									// The opened window always faces north. For blocks with only
									// an "axis" property, NORTH's axis is used instead.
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
									// Only the bottom hinge gets IsOpen=true. The search requires
									// IsOpen to be false, so a second click cannot find this door
									// again while it is open.
									if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
										if (!world.m_5776_()) {
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockEntity _blockEntity = world.m_7702_(_bp);
											BlockState _openState = world.m_8055_(_bp);
											if (_blockEntity != null)
												_blockEntity.getPersistentData().m_128379_("IsOpen", true);
											// sendBlockUpdated is called with the same old and new
											// state so that clients receive the changed NBT.
											if (world instanceof Level _level)
												_level.m_7260_(_bp, _openState, _openState, 3);
										}
									}
								} else {
									// A cell holding a fluid source is rebuilt as a waterlogged
									// base block, so the window does not delete the water.
									if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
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
										{
											BlockPos _waterPos = new BlockPos(posX2, posY2, posZ2);
											BlockState _waterState = world.m_8055_(_waterPos);
											// waterlogged is set only when the placed block
											// actually has that boolean property.
											if (_waterState.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_waterPos, _waterState.m_61124_(_booleanProp, true), 3);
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
									// Each non-hinge cell copies the hinge's DoorID, which links
									// it to this door for later searches.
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
								// Cells advance east within a row, then X is reset and the next
								// row up begins.
								posX2 = posX2 + 1;
							}
							posX2 = posX;
							posY2 = posY2 + 1;
						}
						// Clearing begins one block south (+Z) of the hinge, where the closed
						// window stood. Each cell with a source fluid becomes a water block, and
						// every other cell becomes air.
						posX2 = posX;
						posY2 = posY;
						posZ2 = posZ + 1;
						// Clear the closed window's remaining cells, keeping water source blocks
						for (int i4 = 0; i4 < (int) (height); i4++) {
							for (int index3 = 0; index3 < (int) (width - 1); index3++) {
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
								} else {
									world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
								}
								posZ2 = posZ2 + 1;
							}
							posZ2 = posZ + 1;
							posY2 = posY2 + 1;
						}
						// Delay is stored as a double of 2. Because opening requires Delay to be
						// 0, the hinge cannot reopen until that value returns to 0.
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
						// When the swing space is blocked, a low wood-hit sound at pitch 0.6 plays
						// first.
						if (!world.m_5776_() && world instanceof Level _level)
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
							}
						// Three more knocks are queued at delays of 2, 4 and 6 with pitches 1, 0.8
						// and 1. Each one checks again that the world is a Level and plays on the
						// server when run there.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level)
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level)
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
								}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level)
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
						});
					}
				}
			}
		}
	}
}
