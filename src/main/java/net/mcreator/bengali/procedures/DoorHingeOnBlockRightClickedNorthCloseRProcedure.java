/*
 * Closes a west-facing open wooden door of this mod when its bottom hinge is right-clicked,
 * rebuilding it as a north-facing closed door. The method looks up an open bottom hinge whose
 * DoorID matches the clicked block, checks that it is a WOOD_DOOR_HINGE with a Delay of zero, and
 * then checks the space the closed door will fill. If that succeeds, it swaps the hinge for
 * WOOD_DOOR_HINGE_R, rebuilds the remaining panel cells along X, clears the open panel along Z,
 * and sets Delay on the hinge. If it fails, it plays a short run of knocking sounds instead.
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

public class DoorHingeOnBlockRightClickedNorthCloseRProcedure {
	/**
	 * The world is read at the clicked block (x, y, z), and sounds are played at (hitX, hitY,
	 * hitZ). Every block read and write goes through BlockPos built from doubles, so the
	 * coordinates are floored to whole blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// Placeholder states only, since each of them is overwritten from the mod's registered
		// blocks before it is used.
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
		// The placement tag and the two persistent-data keys are kept in variables so the copies
		// of this door logic can share one body and differ only here.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// With both sizes fixed at 1, the search grid is 1×1, the clearance check and the clearing
		// pass run zero columns, and only the hinge cell itself gets rebuilt.
		height = 1;
		width = 1;
		// All world changes happen on the server side only, so a client-side call returns without
		// doing anything.
		if (!world.m_5776_()) {
			// The clicked block's direction is read from a "facing" property if there is one,
			// otherwise from the positive end of an "axis" property, and it falls back to NORTH.
			// Only WEST starts the search, so a block facing any other way leaves foundBlock false
			// and nothing happens.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					property = _bs.m_60734_().m_49965_().m_61081_("axis");
					return property instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				// For example, width 1 gives 1*2-1 = 1 column and height 1 gives 1 row, so only
				// the clicked position is tested.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				// The search starts width-1 blocks toward negative Z, steps +Z per column, and
				// moves one block down per row.
				posZ = z - (width - 1);
				// Search downwards for the open bottom hinge belonging to the same door
				{
					int row = 0;
					while (row < (int) height2) {
						{
							int column = 0;
							while (column < (int) width2) {
								// A block with no block entity reads as false or as an empty
								// string, so it never matches.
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
								posZ = posZ + 1;
								column++;
							}
						}
						// The loop stops as soon as a match is found, so posX, posY and posZ are
						// left on the matching hinge, which becomes the anchor for everything
						// below.
						if (foundBlock) {
							break;
						}
						posZ = z - (width - 1);
						posY = posY - 1;
						row++;
					}
				}
			}
			// Delay reads as -1 when there is no block entity, so the door only closes when a real
			// hinge block entity holds a Delay of exactly 0.
			if (foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_()) && new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				// The closed door's other cells run along +X from the hinge, one column at a time,
				// starting one block past the hinge.
				posX2 = posX + 1;
				posY2 = posY;
				posZ2 = posZ;
				// The closed door needs replaceable blocks along the X axis
				{
					int row = 0;
					while (row < (int) height) {
						{
							int column = 0;
							// This loop runs width-1 columns, so with width 1 it runs zero times
							// and canPlace stays true.
							while (column < (int) (width - 1)) {
								if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2))
										.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
									canPlace = false;
									break;
								} else {
									canPlace = true;
									posX2 = posX2 + 1;
								}
								column++;
							}
						}
						if (!canPlace) {
							break;
						}
						posX2 = posX + 1;
						posY2 = posY2 + 1;
						row++;
					}
				}
				if (canPlace) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The close sound is played at the clicked point with volume 1 and
							// pitch 0.9.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f,
									false);
						}
					}
					// The rebuild walks rows upward from the hinge and columns along +X, and the Z
					// coordinate stays fixed at the hinge's Z.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					{
						int row = 0;
						while (row < (int) height) {
							{
								int column = 0;
								while (column < (int) width) {
									// Only the anchor cell becomes the hinge, and every other cell
									// becomes a WOOD_DOOR panel.
									if ((posX2 == posX) && (posZ2 == posZ)) {
										// Replace with the hinge, keeping the old block's properties and block entity data
										{
											BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Each property of the old state is copied onto the
											// new block when a property with the same name exists
											// there, and values the new block rejects are skipped
											// silently.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// The old block entity's saved tag is reloaded into
											// the new block entity, so DoorID and the other
											// persistent data carry over into the replacement
											// block.
											BlockEntity _be = world.m_7702_(_bp);
											CompoundTag _bnbt = null;
											if (_be != null) {
												_bnbt = _be.m_187480_();
												_be.m_7651_();
											}
											// Flag 3 makes setBlock notify neighbours and also
											// send the change to clients.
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
											// Turns the new block to face NORTH, or sets its axis
											// to Z if it has an axis property instead of facing.
											Direction _dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											} else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
											}
										}
										// Clearing IsOpen on the hinge makes the next click take
										// the opening path instead, and the block update pushes
										// the change out.
										if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
											if (!world.m_5776_()) {
												BlockPos _bp = new BlockPos(posX, posY, posZ);
												BlockEntity _blockEntity = world.m_7702_(_bp);
												BlockState _bs = world.m_8055_(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().m_128379_("IsOpen", (false));
												if (world instanceof Level _level)
													_level.m_7260_(_bp, _bs, _bs, 3);
											}
										}
									} else {
										// A cell holding a fluid source is made into a panel and
										// then set waterlogged, so the water is kept inside the
										// door.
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
												Direction _dir = Direction.NORTH;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												} else {
													_property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
											{
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												// Only blocks that have a "waterlogged" boolean
												// property are changed here.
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
												Direction _dir = Direction.NORTH;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												} else {
													_property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
										}
										// Each panel cell copies the hinge's DoorID, which is what
										// the hinge search uses to tell cells of this door from
										// those of another.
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
									// The column step is along +X, matching the clearance check
									// above.
									posX2 = posX2 + 1;
									column++;
								}
							}
							posX2 = posX;
							posY2 = posY2 + 1;
							row++;
						}
					}
					// The open panel ran along +Z from the hinge, so the clearing pass starts one
					// block past the hinge and leaves the hinge cell itself alone.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ + 1;
					// Clear the blocks of the open door, leaving water where there was a source
					{
						int row = 0;
						while (row < (int) height) {
							{
								int column = 0;
								// This loop runs width-1 columns per row, so with width 1 nothing
								// is cleared.
								while (column < (int) (width - 1)) {
									// A cell holding a fluid source becomes water and any other
									// cell becomes air, so a door that was standing in water
									// leaves the water behind.
									if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
									} else {
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
									}
									posZ2 = posZ2 + 1;
									column++;
								}
							}
							posZ2 = posZ + 1;
							posY2 = posY2 + 1;
							row++;
						}
					}
					// Setting Delay to 2 makes a second click fail the Delay == 0 check above, and
					// this method never lowers the value again.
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
					// When the hinge was found but the closed door has no room, the door is not
					// changed and a knock sound plays at pitch 0.6.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						// Three more knocks are queued on the server 2, 4 and 6 ticks later at
						// pitches 1, 0.8 and 1, and each one checks again that the world is a
						// Level when it runs.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1);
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
