/*
 * Opens a south-facing large wooden door when one of its blocks is right-clicked, turning its
 * closed bottom hinge into an east-facing open hinge. The single execute method reads the clicked
 * block's direction, then looks for a bottom hinge that shares the clicked block's DoorID and has
 * no IsOpen flag. It goes on only if that block is WOOD_DOOR_HINGE_R with a Delay of 0. It then
 * checks the swing space against a block tag, plays a sound, rebuilds the door blocks facing east
 * while keeping their state properties and block entity data, and marks the hinge IsOpen with
 * Delay 2. If the swing space is blocked it plays knock sounds, one at once and three queued for
 * later ticks. Blocks share state only through the persistent data keys BottomHinge, DoorID,
 * IsOpen and Delay.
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

public class DoorHingeOnBlockRightClickedSouthOpenReversedProcedure {
	/**
	 * x, y, z locate the clicked block and hitX, hitY, hitZ the point where sounds play. Each
	 * BlockPos built from these doubles floors them. Nothing is returned, so every effect is a
	 * world change or a sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		double posX2 = 0;
		double posX = 0;
		double posY2 = 0;
		double posY = 0;
		double height = 0;
		double posZ = 0;
		double posZ2 = 0;
		double width = 0;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		// Every placement test below reads this tag name, and every hinge and door lookup reads
		// these two keys.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hingeR is only compared against, to accept the hinge that is to be opened, while hinge
		// and base are the states written into the open door. Because the opened hinge becomes
		// hinge rather than hingeR, a repeated click fails the block check further down.
		hingeR = (BengalModBlocks.WOOD_DOOR_HINGE_R.get()).m_49966_();
		hinge = (BengalModBlocks.WOOD_DOOR_HINGE.get()).m_49966_();
		base = (BengalModBlocks.WOOD_DOOR.get()).m_49966_();
		// Door size in blocks; with both at 1 every search and fill loop below runs over a single
		// column or row, and the loops bounded by width - 1 run zero times.
		height = 1;
		width = 1;
		// Nothing runs when m_5776_ reports a client-side world, so the block changes and queued
		// sounds happen on the server side.
		if (!world.m_5776_()) {
			// Only a clicked block facing SOUTH starts the search. Any other direction leaves
			// foundBlock false, so the later gate fails and nothing happens.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// A "facing" DirectionProperty is read directly. Otherwise an "axis" property
					// whose values are Axis maps to that axis's positive direction, so axis X
					// gives EAST. A block with neither counts as NORTH and so never opens here.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
						return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
				// search downwards for the closed bottom hinge of this door
				posX2 = width * 2 - 1;
				posY2 = height * 2 - 1;
				posY = y;
				posX = x - (width - 1);
				posZ = z;
				// Scans rows from the clicked height downward and columns eastward from x -
				// (width - 1), stopping at the first block that is a bottom hinge with the
				// same DoorID as the clicked block and not marked open.
				for (int index0 = 0; index0 < (int) (posY2); index0++) {
					for (int index1 = 0; index1 < (int) (posX2); index1++) {
						// A missing block entity reads as false for BottomHinge and IsOpen and as
						// an empty DoorID. The clicked block's own DoorID is the reference, so
						// when the clicked block itself is tested its ID always matches, and the
						// result depends only on BottomHinge and IsOpen.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)
								&& (new Object() {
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
										&& !new Object() {
											public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128471_(tag);
												return false;
											}
										}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen"))) {
							foundBlock = true;
							break;
						}
						// Steps to the next column east; after the row the outer loop resets posX
						// to the first column and lowers posY by one.
						posX = posX + 1;
					}
					// On a match the outer loop must stop too, so posX and posY keep the
					// hinge position used below.
					if (foundBlock) {
						break;
					}
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// The block is compared by type only, ignoring its state properties. Delay reads -1
			// when there is no block entity, so such a position fails. A block entity without a
			// Delay key reads 0 and passes.
			if ((foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hingeR.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0)) {
				// the space the door swings into must be replaceable
				canPlace = true;
				// posX2, posY2 and posZ2 now hold x, y and z of the space being tested, starting
				// one block north of the hinge and walking further north along each row.
				posX2 = posX;
				posY2 = posY;
				posZ2 = posZ - 1;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// The tag name is lowercased with the English locale before building the
						// ResourceLocation, which accepts only lowercase paths.
						if (!((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH)))))) {
							canPlace = false;
							break;
						}
						// canPlace is left true only if every tested block carries the
						// valid-placement tag; the first untagged block stops both loops. With
						// width 1 the inner loop does not run and canPlace stays true.
						canPlace = true;
						posZ2 = posZ2 - 1;
					}
					if (!canPlace) {
						break;
					}
					// Each row restarts at z - 1, which equals posZ - 1 because posZ was set to z.
					posZ2 = z - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					// The door-open sound plays at the hit point at volume 1 and pitch 0.9, with a
					// null player so that no player is left out.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					// Fills height rows of width blocks, starting at the hinge and stepping north
					// (posZ2 decreasing) within a row, then moving up one row. With width 1 each
					// row holds only the hinge column, so only the first branch runs.
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							if (posX2 == posX && posZ2 == posZ) {
								{
									BlockPos pos = new BlockPos(posX2, posY2, posZ2);
									BlockState state = hinge;
									BlockState _bs = world.m_8055_(pos);
									// Copies each property of the current block onto the new state
									// when the new block has a property with the same name. A
									// value the new property rejects throws and is skipped, which
									// leaves the default. For example, a waterlogged value carries
									// over only if hinge defines waterlogged too.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
										Property prop = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (prop != null && state.m_61143_(prop) != null)
											try {
												state = state.m_61124_(prop, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// The old block entity's tag is saved and the entity marked
									// removed before m_7731_ swaps the block. The tag is then
									// loaded into the new block entity if one exists, so the saved
									// data moves to the new block, and a failed load is ignored.
									BlockEntity _be = world.m_7702_(pos);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									// Flag 3 notifies neighbours and sends the change to clients.
									world.m_7731_(pos, state, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(pos);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
										}
									}
								}
								// The rebuilt block is then turned to face EAST through its facing
								// property, or set to axis X if it only has an axis property. A
								// block with neither keeps its copied orientation.
								Direction _dir = Direction.EAST;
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
								// IsOpen is set only at the hinge position. m_7260_ then gets the
								// same state as old and new, so the position is reported as
								// updated without the block changing.
								if (posX2 == posX && posY2 == posY && posZ2 == posZ && !world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX, posY, posZ);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs2 = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128379_("IsOpen", true);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs2, _bs2, 3);
								}
							} else {
								// A position holding a fluid source gets base and then
								// waterlogged=true if base has that property. Any other position
								// gets base alone.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									{
										BlockPos pos = new BlockPos(posX2, posY2, posZ2);
										BlockState state = base;
										BlockState _bs = world.m_8055_(pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
											Property prop = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (prop != null && state.m_61143_(prop) != null)
												try {
													state = state.m_61124_(prop, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _be = world.m_7702_(pos);
										CompoundTag _bnbt = null;
										if (_be != null) {
											_bnbt = _be.m_187480_();
											_be.m_7651_();
										}
										world.m_7731_(pos, state, 3);
										if (_bnbt != null) {
											_be = world.m_7702_(pos);
											if (_be != null) {
												try {
													_be.m_142466_(_bnbt);
												} catch (Exception ignored) {
												}
											}
										}
									}
									Direction _dir = Direction.EAST;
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
									{
										BlockPos _pos2 = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs2 = world.m_8055_(_pos2);
										if (_bs2.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
											world.m_7731_(_pos2, _bs2.m_61124_(_booleanProp, true), 3);
									}
								} else {
									BlockPos pos = new BlockPos(posX2, posY2, posZ2);
									BlockState state = base;
									BlockState _bs = world.m_8055_(pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
										Property prop = state.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (prop != null && state.m_61143_(prop) != null)
											try {
												state = state.m_61124_(prop, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									BlockEntity _be = world.m_7702_(pos);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									world.m_7731_(pos, state, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(pos);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
										}
									}
									Direction _dir = Direction.EAST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs1 = world.m_8055_(_pos);
									Property<?> _prop = _bs1.m_60734_().m_49965_().m_61081_("facing");
									if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
										world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
									else {
										_prop = _bs1.m_60734_().m_49965_().m_61081_("axis");
										if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								// Every non-hinge block receives the hinge's DoorID, which ties it
								// to the same door for later DoorID comparisons.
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
							// After each row, posZ2 returns to the hinge's z and posY2 rises one
							// block.
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ;
						posY2 = posY2 + 1;
					}
					// clear the blocks of the closed door, leaving water where a source was
					posX2 = posX - 1;
					posY2 = posY;
					posZ2 = posZ;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						// width - 1 is 0 here, so no block is cleared. With a larger width this
						// loop walks west from posX - 1 on each row.
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posX2 = posX2 - 1;
						}
						posX2 = posX - 1;
						posY2 = posY2 + 1;
					}
					// Delay 2 on the hinge, together with the Delay == 0 gate above, stops this
					// procedure from acting on the hinge again until Delay is back at 0.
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
					// blocked: play a knocking sequence instead
					if (!world.m_5776_() && world instanceof Level _level) {
						// The first knock plays at once at pitch 0.6.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS,
									1, 0.6f, false);
						}
					}
					// Three more knocks are queued with delays 2, 4 and 6 at pitches 1, 0.8 and 1.
					// Each lambda checks the world again when it runs and uses the hit coordinates
					// captured from this call.
					BengalMod.queueServerWork(2, () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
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
						if (!world.m_5776_() && world instanceof Level _level) {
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
						if (!world.m_5776_() && world instanceof Level _level) {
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
