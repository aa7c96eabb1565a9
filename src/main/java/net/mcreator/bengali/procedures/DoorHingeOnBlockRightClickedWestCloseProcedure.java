/*
 * Closes an open door when its clicked block is the open bottom hinge. The block must face north,
 * carry BottomHinge and IsOpen in its block-entity data, be the right-hand hinge block and have a
 * Delay of 0. The hinge is then replaced by the closed hinge block facing west, the open door's
 * cells toward +X are cleared, and door cells toward +Z are rebuilt. The replacement keeps
 * matching block-state properties and the saved block-entity data, then clears IsOpen and sets
 * Delay to 2. All work happens in the single static call, only when the world is not client side;
 * the hit coordinates only place the sounds.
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

public class DoorHingeOnBlockRightClickedWestCloseProcedure {
	/**
	 * x, y and z give the clicked block and are rounded down by BlockPos; hitX, hitY and hitZ are
	 * used only as the sound position. Nothing is returned: every effect is a world write, and a
	 * failed check simply ends the call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These placeholder states are replaced by the mod's registered door blocks before they
		// are ever read.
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
		// Both loop sizes are 1, so every search and rebuild below covers a single column:
		// width2 and height2 come out as 2*1-1 = 1, and the width-minus-one loops run zero
		// times.
		height = 1;
		width = 1;
		// The tag id names the block tag that cells on the closed door's path must be in; it is
		// lowercased where the tag key is built.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		// These are keys into block-entity persistent data; DoorID is also stamped onto every
		// rebuilt non-hinge cell.
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// Every read and write below runs only when the world is not client side, so only the
		// server changes blocks and data.
		if (!world.m_5776_()) {
			if ((new Object() {
				// A "facing" direction property wins; otherwise an axis property maps to its
				// positive direction (X to EAST, Z to SOUTH, Y to UP), and a block with neither
				// counts as NORTH. An axis-only block therefore never passes the NORTH test, but a
				// block with no orientation property does.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH)) {
				// Search for the open bottom hinge that shares this door's ID
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				// Starts the search width-1 blocks toward -X, so the scan is centred on
				// the clicked X; with a loop size of 1 it starts at x itself.
				posX = x - (width - 1);
				posY = y;
				posZ = z;
				// Scans downward from the clicked Y, one row per outer pass, and resets X for each
				// row; posX/Y/Z keep the found hinge's position when it breaks out.
				for (int index1 = 0; index1 < (int) (height2); index1++) {
					for (int index2 = 0; index2 < (int) (width2); index2++) {
						// A cell matches only if BottomHinge is true, its DoorID equals the
						// clicked block's DoorID, and IsOpen is true. A cell without a block
						// entity reads false for both flags, so it never matches. With the
						// one-cell scan, the candidate is the clicked block itself.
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
						posX = posX + 1;
					}
					if (foundBlock) {
						break;
					}
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// The found cell must still be the right-hand hinge block, and its Delay must read
			// exactly 0. The reader returns -1 when there is no block entity, so a missing entity
			// fails too. On any failure nothing happens, not even a sound.
			if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				// The path check starts one block toward +Z from the hinge, where the rebuild loop
				// puts the door blocks. It walks width-1 cells per row for height rows, and the
				// first cell outside the tag ends it with canPlace false.
				posX2 = posX;
				posY2 = posY;
				posZ2 = posZ + 1;
				for (int index3 = 0; index3 < (int) (height); index3++) {
					for (int index4 = 0; index4 < (int) (width - 1); index4++) {
						// The tag key is built from the id on every test, and membership is
						// checked against the cell's current state.
						if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2))
								.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = false;
							break;
						} else {
							canPlace = true;
						}
						posZ2 = posZ2 + 1;
					}
					if (!canPlace) {
						break;
					}
					posZ2 = posZ + 1;
					posY2 = posY2 + 1;
				}
				// With zero-width path loops canPlace stays true from before the check, so the
				// close always goes ahead when the hinge was found.
				if (canPlace) {
					// The close sound plays at the hit point with volume 1 and pitch 0.9; the
					// server call passes no player to exclude.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f,
									false);
						}
					}
					// Rebuild the door along the Z axis: hinge at the origin, door blocks after it
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					// Rows climb from the hinge's Y and columns step toward +Z, with Z reset after
					// each row. posX2 never changes here, so the cell whose Z equals the hinge's
					// gets the hinge block on every row, and every other cell gets a door base
					// block.
					for (int index5 = 0; index5 < (int) (height); index5++) {
						for (int index6 = 0; index6 < (int) (width); index6++) {
							if (posX2 == posX && posZ2 == posZ) {
								{
									// The new state takes the old cell's value for each property
									// the new block also has by name; a value it rejects is
									// skipped by the empty catch.
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hinge;
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// The old entity's data is saved and the entity marked removed
									// before the block changes. The saved tag is then loaded into
									// the new block's entity, so DoorID, BottomHinge, IsOpen and
									// Delay carry over. If the new block has no entity the tag is
									// dropped, and load errors are ignored.
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									// Flag 3 notifies neighbours and sends the change to clients.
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
								// The cell is turned to face west; a block with only an axis
								// property gets axis X instead, and a block with neither is left
								// as it is.
								Direction _dir = Direction.WEST;
								BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								} else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								// Only the hinge's own cell on the first row passes this test.
								// There IsOpen is cleared, and sendBlockUpdated with identical old
								// and new states pushes the changed data to clients.
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs2 = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", false);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs2, _bs2, 3);
									}
								}
							} else {
								// When the cell holds a fluid source, the base block is placed,
								// turned west, and then waterlogged if it has that boolean
								// property, so the water stays inside the door block.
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
									Direction _dir = Direction.WEST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
									{
										BlockPos _pos2 = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs2 = world.m_8055_(_pos2);
										// Only blocks with a boolean waterlogged property are
										// changed; others keep the state just set.
										if (_bs2.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
											world.m_7731_(_pos2, _bs2.m_61124_(_booleanProp, true), 3);
									}
								} else {
									{
										// For a cell without a fluid source, the same
										// copy-and-replace and west turn apply, with no
										// waterlogging.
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
									Direction _dir = Direction.WEST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
								}
								// The hinge's DoorID is read back after the hinge was rebuilt and
								// written into this cell, linking it to the same door; a cell
								// without a block entity gets nothing.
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
							posZ2 = posZ2 + 1;
						}
						posZ2 = posZ;
						posY2 = posY2 + 1;
					}
					// Clear the blocks of the open door, restoring water where a source was
					posX2 = posX + 1;
					posY2 = posY;
					posZ2 = posZ;
					// The loop covers width-1 columns toward +X from the hinge, row by row upward.
					// Any fluid source becomes water and any other cell becomes air, each with
					// flag 3.
					for (int index8 = 0; index8 < (int) (height); index8++) {
						for (int index9 = 0; index9 < (int) (width - 1); index9++) {
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posX2 = posX2 + 1;
						}
						posX2 = posX + 1;
						posY2 = posY2 + 1;
					}
					// Delay is written as a double, matching the double read in the Delay check,
					// and goes onto the hinge after its data was restored. If it were written
					// before the rebuild, the restored tag would overwrite it.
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
					// On a blocked path no blocks change. A wood hit sound plays now at pitch 0.6,
					// and three more are queued with delays 2, 4 and 6 at pitches 1, 0.8 and 1.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f,
										false);
							}
						}
						// Each queued task captures world and the hit coordinates, and checks the
						// level type and side again when it runs rather than relying on the checks
						// made now.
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
