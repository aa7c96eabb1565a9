/*
 * Closes a large wooden door when one of its blocks is right-clicked, working only when the
 * clicked block reports EAST as its direction. It searches from the clicked position for the open
 * bottom hinge carrying the same DoorID, then requires that hinge to be a WOOD_DOOR_HINGE_R with a
 * Delay of 0. If the cells in the closed position all carry the placement tag, it swaps the hinge
 * for WOOD_DOOR_HINGE, places WOOD_DOOR blocks facing NORTH along -x, clears the open panel along
 * +z and sets the hinge's Delay to 2. Otherwise it plays a short run of wood hit sounds.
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

public class DoorHingeOnBlockRightClickedNorthCloseProcedure {
	/**
	 * x, y, z locate the clicked block and drive every block lookup; hitX, hitY, hitZ are used
	 * only as the position of the sounds.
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
		double posX2 = 0;
		double posY = 0;
		double posX = 0;
		double posZ = 0;
		double height2 = 0;
		double width2 = 0;
		double posY2 = 0;
		double posZ2 = 0;
		double width = 0;
		double height = 0;
		// The DoorID key is both read from the hinge and written into each new base block, so the
		// hinge and its panels stay linked by one string value.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// With height and width at 1, height2 = 1*2-1 = 1 and width2 = 1*2-1 = 1, so the search
		// below visits only (x, y, z), since posZ starts at z - 0.
		height = 1;
		width = 1;
		// Everything, including every world change and sound, sits behind world.m_5776_() being
		// false, so nothing happens when it is true.
		if (!world.m_5776_()) {
			// The helper reads a "facing" direction property if present; otherwise an "axis" enum
			// of Direction.Axis gives the positive direction on that axis; otherwise it falls back
			// to NORTH. Only an EAST result starts the search, so for any other result foundBlock
			// stays false and the procedure does nothing.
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
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				// Look for the open bottom hinge that belongs to this door
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A candidate must pass three checks in this order: its BottomHinge flag
						// is true, its DoorID equals the clicked block's DoorID, and its IsOpen
						// flag is true.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							if ((new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)).equals((new Object() {
								public String getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128461_(tag);
									return "";
								}
							}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)))) {
								if (new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
									foundBlock = true;
									// Breaking here skips the posZ increment below, so posZ still
									// points at the matched hinge.
									break;
								}
							}
						}
						posZ = posZ + 1;
					}
					// The outer break likewise skips the posY decrement, leaving posX, posY, posZ
					// exactly on the found hinge for all later steps.
					if (foundBlock) {
						break;
					}
					// Each row restarts at the same z and moves one block down, so the search
					// scans downward from the clicked y.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// foundBlock is tested first; when the search failed, posY has been lowered past the
			// scanned rows and must not be read as a hinge.
			if ((foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hingeR.m_60734_())) {
				// A missing block entity yields -1, so a position without one never passes the
				// Delay == 0 test.
				if (new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
					canPlace = true;
					// Closed-door cells are checked from one block in -x of the hinge, row by row
					// upward from the hinge's y.
					posX2 = posX - 1;
					posY2 = posY;
					posZ2 = posZ;
					// Check that the closed door's positions can be replaced
					for (int index2 = 0; index2 < (int) (height); index2++) {
						// Each row checks width - 1 cells because the hinge column is not tested;
						// with width 1 this loop runs zero times and canPlace keeps the true set
						// above.
						for (int index3 = 0; index3 < (int) (width - 1); index3++) {
							// Any cell without the "largedoors:wood_door_valid_placement" tag sets
							// canPlace false and ends both loops.
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
								canPlace = true;
								posX2 = posX2 - 1;
							} else {
								canPlace = false;
								break;
							}
						}
						if (!canPlace) {
							break;
						}
						posX2 = posX - 1;
						posY2 = posY2 + 1;
					}
					if (canPlace) {
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The close sound plays at the hit position with volume 1 and
									// pitch 0.9 before any block is changed.
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1,
											0.9f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1,
											0.9f, false);
								}
							}
						}
						// The placement pass restarts at the hinge and fills height rows of width
						// cells, stepping -x within a row and +y between rows.
						posX2 = posX;
						posY2 = posY;
						posZ2 = posZ;
						for (int index4 = 0; index4 < (int) (height); index4++) {
							for (int index5 = 0; index5 < (int) (width); index5++) {
								// Cells in the hinge column become the hinge block; every other
								// cell becomes a base block.
								if (posX2 == posX && posZ2 == posZ) {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = hinge;
										BlockState _bso = world.m_8055_(_bp);
										// Each property of the old state whose name also exists on
										// the new block is copied across; values the new block
										// rejects throw and are skipped, so the new block keeps
										// its default for them.
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										// The old block entity's tag is captured before the block
										// is replaced and loaded into whatever block entity exists
										// at that position afterward, so per-block data written
										// earlier carries over.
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
										// The placed block is turned to NORTH through its "facing"
										// property, or through an "axis" property set to NORTH's
										// axis; a block with neither keeps its orientation.
										Direction _dir = Direction.NORTH;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs1 = world.m_8055_(_pos);
										Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
										else {
											_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
									// Only the bottom cell of the hinge column satisfies this, so
									// only that hinge has IsOpen cleared, even when height is
									// greater than 1.
									if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
										if (!world.m_5776_()) {
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockEntity _blockEntity = world.m_7702_(_bp);
											BlockState _bs = world.m_8055_(_bp);
											if (_blockEntity != null)
												_blockEntity.getPersistentData().m_128379_("IsOpen", false);
											// The same state is passed as both old and new, so
											// only the block entity data has changed at this
											// position.
											if (world instanceof Level _level)
												_level.m_7260_(_bp, _bs, _bs, 3);
										}
									}
								} else {
									// The fluid test is made on the block still standing there
									// before replacement, and only then is the new base block
									// marked waterlogged.
									if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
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
													} catch (Exception ignored) {
													}
												}
											}
										}
										{
											Direction _dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs1 = world.m_8055_(_pos);
											Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
										{
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = world.m_8055_(_pos);
											// The waterlogged flag is set only if the placed block
											// has a boolean property of that name.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _wp)
												world.m_7731_(_pos, _bs.m_61124_(_wp, true), 3);
										}
									} else {
										{
											// This branch repeats the replacement and NORTH facing
											// without waterlogging.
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
													} catch (Exception ignored) {
													}
												}
											}
										}
										{
											Direction _dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs1 = world.m_8055_(_pos);
											Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
									}
									// Each base block receives the hinge's DoorID, so a later
									// search from any panel block can match this hinge.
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
								// Moving -x after each cell lays a row out from the hinge column.
								posX2 = posX2 - 1;
							}
							posX2 = posX;
							posY2 = posY2 + 1;
						}
						// Clear the blocks of the open door, keeping water source blocks
						posX2 = posX;
						posY2 = posY;
						// The open panel starts one block in +z from the hinge and spans width - 1
						// cells per row over height rows; the hinge column itself is kept.
						posZ2 = posZ + 1;
						for (int index6 = 0; index6 < (int) (height); index6++) {
							for (int index7 = 0; index7 < (int) (width - 1); index7++) {
								// Cells whose fluid test passes become the f_49990_ default state
								// instead of f_50016_.
								if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
									world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
								} else {
									world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
								}
								posZ2 = posZ2 + 1;
							}
							posZ2 = posZ + 1;
							posY2 = posY2 + 1;
						}
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos(posX, posY, posZ);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							// Delay 2 on the hinge makes the Delay == 0 test fail for this door;
							// this procedure only sets the value, it never lowers it.
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128347_("Delay", 2);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
					} else {
						// A blocked close gives four wood hit sounds at the hit position: pitch
						// 0.6 now, then 1, 0.8 and 1 queued at 2, 4 and 6.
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
						}
						// Queued work captures world and the hit coordinates, so the sounds play
						// at the same position even if blocks change meanwhile.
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
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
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
					}
				}
			}
		}
	}
}
