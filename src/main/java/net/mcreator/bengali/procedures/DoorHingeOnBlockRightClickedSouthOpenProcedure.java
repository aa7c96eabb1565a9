/*
 * Opens a door when its hinge block is right-clicked, and only when that hinge faces south. It
 * first looks for an unopened bottom hinge with the same DoorID as the clicked block. It then
 * checks that the space the door swings into has blocks in the valid-placement tag. If the check
 * passes, it swaps the hinge for the open-hinge block turned west, fills the swung-to column with
 * base door blocks that share the DoorID, and clears the closed panel's old cells. If it fails, it
 * plays a series of knocking sounds. The hinge block entity's persistent data (BottomHinge,
 * DoorID, IsOpen, Delay) ties the steps together.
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

public class DoorHingeOnBlockRightClickedSouthOpenProcedure {
	/**
	 * The clicked block sits at x, y, z, and hitX, hitY, hitZ only places the sounds. Every world
	 * change is gated behind a false result from m_5776_.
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
		// The tag, the NBT key names and the three block states pick the door type, so a variant
		// of this procedure would mostly change these lines.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// Width and height give the door size in blocks. With both set to 1, width2 = 1*2-1 = 1
		// and height2 = 1, so the search below scans just one cell.
		height = (double) 1;
		width = (double) 1;
		if (!world.m_5776_()) {
			// Reads the block's facing property if it has one. Otherwise it takes the positive
			// direction of its axis property, and if it has neither it falls back to NORTH.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty<?> _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
				// The search window is width2 wide and height2 tall. It starts width-1 blocks to
				// the west of the clicked block and runs downward from the clicked row.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x - (width - 1);
				posY = y;
				posZ = z;
				for (int index0 = 0; index0 < (int) height2; index0++) {
					for (int index1 = 0; index1 < (int) width2; index1++) {
						// A cell matches when it is flagged BottomHinge, has the same DoorID as
						// the clicked block, and is not already flagged IsOpen. A missing block
						// entity reads as false or "", so that cell can only match if the clicked
						// block also has an empty DoorID.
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
						}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)) && !new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							// After the break, posX, posY and posZ still hold the matched hinge
							// position, which every later step uses as its anchor.
							foundBlock = true;
							break;
						}
						posX = posX + 1;
					}
					if (foundBlock) {
						break;
					}
					// The loop walks to the next row down and goes back to the window's west edge.
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// The matched cell must still be the closed hinge block and have a Delay of 0. A
			// missing block entity reads Delay as -1, which fails the check, so the Delay of 2 set
			// further down blocks another open until something resets it.
			if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				// This starts true because the check loop may run zero times. With width 1 the
				// inner bound is width-1 = 0, so the door always opens.
				canPlace = true;
				posX2 = posX;
				posY2 = posY;
				// The swung-open panel lies north of the hinge (negative z), so the check starts
				// one block north of it.
				posZ2 = posZ - 1;
				for (int index2 = 0; index2 < (int) height; index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// Each cell in the swing path must be in the replaceable-block tag. The
						// first cell that isn't stops the whole check.
						if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = false;
							break;
						}
						canPlace = true;
						posZ2 = posZ2 - 1;
					}
					if (!canPlace) {
						break;
					}
					// The next row up starts again one block north of the hinge.
					posZ2 = posZ - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The open sound plays at the click point, at pitch 0.9.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Placement walks northward from the hinge, height rows tall and width cells
					// deep.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) height; index4++) {
						for (int index5 = 0; index5 < (int) width; index5++) {
							// Only the hinge column becomes the open-hinge block. Every other cell
							// gets the base door block.
							if (posX2 == posX && posZ2 == posZ) {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hingeR;
									BlockState _bso = world.m_8055_(_bp);
									// Each property of the old state is copied onto the new state
									// by name. Properties the new block lacks, or values it
									// rejects, are skipped because the exception is swallowed.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// The old block entity's data is saved and the entity is
									// released before the block is swapped. The data is then
									// loaded into the new entity, so DoorID, BottomHinge and Delay
									// survive the change.
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									// Flag 3 is the same update flag used for every block change
									// in this procedure.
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
									// The open door faces west. A block with only an axis property
									// gets the axis of WEST instead.
									Direction _dir = Direction.WEST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs1 = world.m_8055_(_pos);
									Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
											world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
								}
								// Only the bottom hinge cell is marked IsOpen. That stops the
								// search above from matching this door again while it is open.
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", true);
										if (world instanceof Level _level) {
											// The same state is passed as both the old and the new
											// state, so this only pushes the changed block-entity
											// data out, without a real state change.
											_level.m_7260_(_bp, _bs, _bs, 3);
										}
									}
								}
							} else {
								// If the target cell's fluid state passes the source check, the
								// base block placed there is also set waterlogged, so a door built
								// in water keeps its water.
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
										Direction _dir = Direction.WEST;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs1 = world.m_8055_(_pos);
										Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
											world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
										} else {
											_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
												world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
									}
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										// This only applies when the base block has a boolean
										// waterlogged property. Without one, the cell is left as
										// placed.
										if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _dp) {
											world.m_7731_(_pos, _bs.m_61124_(_dp, true), 3);
										}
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
										Direction _dir = Direction.WEST;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs1 = world.m_8055_(_pos);
										Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
											world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
										} else {
											_property = _bs1.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
												world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
									}
								}
								// Each base cell copies the hinge's DoorID, so every block of the
								// open door carries one shared ID for later lookups.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData()
												.m_128359_(nbtDoorIDName,
														(new Object() {
															public String getValue(LevelAccessor world, BlockPos pos, String tag) {
																BlockEntity blockEntity = world.m_7702_(pos);
																if (blockEntity != null)
																	return blockEntity.getPersistentData().m_128461_(tag);
																return "";
															}
														}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)));
									if (world instanceof Level _level) {
										_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
							// The walk moves one block north within the row. The lines after the
							// loop return to the hinge's z and go up a row.
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ;
						posY2 = posY2 + 1;
					}
					// The closed panel's cells east of the hinge are cleared. With width 1 the
					// inner bound width-1 is 0, so none are touched.
					posX2 = posX + 1;
					posY2 = posY;
					posZ2 = posZ;
					for (int index6 = 0; index6 < (int) height; index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							// A cell whose fluid state passes the source check is replaced with
							// one fixed state and any other cell with a second one, so source
							// fluid in the doorway is not lost.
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
					// Delay is set to 2 on the hinge, and the Delay check above reads it back.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", 2);
						if (world instanceof Level _level) {
							_level.m_7260_(_bp, _bs, _bs, 3);
						}
					}
				} else {
					// When the swing path is blocked, the door gives feedback instead of opening:
					// one knock now at pitch 0.6, then three more queued.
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
						// The queued knocks run after 2, 4 and 6 units of server-work delay, at
						// pitches 1, 0.8 and 1. Each one repeats the Level check because it runs
						// later, from the lambda.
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
