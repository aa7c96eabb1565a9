/*
 * Switches an open window hinge back to its closed form. It runs on the server only, and only when
 * the clicked block faces east. It first scans for an open bottom-hinge block entity whose DoorID
 * matches the clicked block. If that block is the right-hand hinge and its Delay is 0, it checks
 * the cells beside it, swaps in the plain hinge turned north, rebuilds or clears the neighbouring
 * cells and sets a new Delay. The scan, check, rebuild and clear-out loops all share the
 * posX/posY/posZ anchor found by the first loop, so they must run in that order. If the placement
 * check fails, knocking sounds play instead.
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

/**
 * Holds only the static execute entry point and keeps no state between calls.
 */
public class WindowOnRightClickedCloseNorthProcedure {

	/**
	 * x, y, z are the clicked block: the scan starts there and its DoorID is the one to match.
	 * hitX/hitY/hitZ only place the sounds. Every BlockPos here is built from doubles, so
	 * fractional coordinates are floored to whole block coordinates.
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
		// Block tag listing what the extra cells may replace; it is lower-cased before use in the
		// placement check.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hingeR is the block the found hinge must be, hinge is what replaces it, and base fills
		// any other cell of the door.
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// The door is one cell high and one wide, which fixes every loop count below. For example,
		// width2 = 1*2-1 = 1, and the loops bounded by width - 1 run zero times.
		height = 1;
		width = 1;
		// All work is done only when the level is not client-side; on the client the call does
		// nothing.
		if (!world.m_5776_()) {
			// Reads the clicked block's direction from its "facing" property if it has one,
			// otherwise from the positive end of its "axis" property, otherwise NORTH. Only an
			// EAST result starts the scan.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					} else {
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty _dp && _dp.m_6908_().toArray()[0] instanceof Direction.Axis)
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_dp), Direction.AxisDirection.POSITIVE);
					}
					return Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				// With width 1 the scan starts in the clicked column: posZ = z - 0 = z.
				posZ = z - (width - 1);
				// Scans height2 rows downward and width2 columns along +Z for the open bottom
				// hinge. With both set to 1, only (x, y, z) is tested.
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A match needs all three: BottomHinge true, the same DoorID as the
						// clicked block, and IsOpen true. A position with no block entity reads
						// false or "", so it fails.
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
								}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)))
								&& (new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen") == true)) {
							// posX/posY/posZ now point at the hinge; breaking here stops them from
							// advancing further.
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock == true) {
						break;
					}
					// Resets the column and steps one row down. If nothing matched, posY ends
					// below the scanned area, but foundBlock stays false, so that value is never
					// used.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// Goes on only for the right-hand hinge block with a Delay of exactly 0. A missing
			// block entity reads -1 and stops here, as does any non-zero Delay.
			if (foundBlock == true && (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_())
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				// Checks the cells west of the hinge (-X), row by row upward, against the
				// replaceable tag. Any cell outside the tag clears canPlace and ends both loops.
				posX2 = posX - 1;
				posY2 = posY;
				posZ2 = posZ;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					// With width 1 this loop runs width - 1 = 0 times, so canPlace keeps the true
					// value set above.
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
							canPlace = false;
							break;
						}
						canPlace = true;
						posX2 = posX2 - 1;
					}
					if (canPlace == false) {
						break;
					}
					posX2 = posX - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace == true) {
					// Plays the closing sound at the hit point; passing a null player excludes no
					// one from hearing it.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Rebuild pass: starts again at the hinge and walks width cells west in each
					// row, rows going upward.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The hinge's own column gets the hinge block; every other cell gets
							// the base block.
							if ((posX2 == posX) && (posZ2 == posZ)) {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									// The new state starts from the hinge default. Each property
									// of the old state whose name also exists on the new block is
									// copied over, and values the new block rejects are skipped by
									// the empty catch.
									BlockState _bs = (hinge);
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
											} catch (Exception e) {
											}
									}
									// Before setBlock, the old block entity's full NBT is saved
									// and the entity is removed. Afterwards that NBT is loaded
									// into the new block's entity, if the new block has one.
									BlockEntity _blockEntity = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_blockEntity != null) {
										_bnbt = _blockEntity.m_187480_();
										_blockEntity.m_7651_();
									}
									// Flag 3 notifies neighbours and sends the change to clients.
									world.m_7731_(_bp, _bs, 3);
									if (_bnbt != null) {
										_blockEntity = world.m_7702_(_bp);
										if (_blockEntity != null)
											try {
												_blockEntity.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
									}
								}
								{
									// Turns the placed block to face NORTH through its "facing"
									// property. If it has none, it sets "axis" to NORTH's axis,
									// provided that value is allowed.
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
								// Only the anchor cell, the bottom hinge, is marked closed;
								// sendBlockUpdated then pushes the updated block to clients.
								if ((posX2 == posX) && (posY2 == posY) && (posZ2 == posZ)) {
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
								// If the cell holds a source fluid, the base block is also set
								// waterlogged. Otherwise the same replace-and-rotate steps run
								// without that step.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = (base);
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _blockEntity = world.m_7702_(_bp);
										CompoundTag _bnbt = null;
										if (_blockEntity != null) {
											_bnbt = _blockEntity.m_187480_();
											_blockEntity.m_7651_();
										}
										world.m_7731_(_bp, _bs, 3);
										if (_bnbt != null) {
											_blockEntity = world.m_7702_(_bp);
											if (_blockEntity != null)
												try {
													_blockEntity.m_142466_(_bnbt);
												} catch (Exception ignored) {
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
										if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _boolProp)
											world.m_7731_(_pos, _bs.m_61124_(_boolProp, true), 3);
									}
								} else {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = (base);
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> _entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _blockEntity = world.m_7702_(_bp);
										CompoundTag _bnbt = null;
										if (_blockEntity != null) {
											_bnbt = _blockEntity.m_187480_();
											_blockEntity.m_7651_();
										}
										world.m_7731_(_bp, _bs, 3);
										if (_bnbt != null) {
											_blockEntity = world.m_7702_(_bp);
											if (_blockEntity != null)
												try {
													_blockEntity.m_142466_(_bnbt);
												} catch (Exception ignored) {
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
								// Tags each base cell with the hinge's DoorID, read back from the
								// anchor after the hinge swap, so that every piece carries the
								// same identity.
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
							// Moves to the next cell west.
							posX2 = posX2 - 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					// Clear-out pass over width - 1 cells along +Z from the hinge, row by row
					// upward. Each cell is overwritten with one of two block defaults, chosen by
					// whether it holds a source fluid. With width 1 this pass runs zero times.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ + 1;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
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
					// Sets Delay to 2 on the hinge, so a later call stops at the Delay check until
					// something sets it back to 0.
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
					// Placement refused: a wood knock plays at once at pitch 0.6. Three more are
					// then handed to BengalMod.queueServerWork with the arguments 2, 4 and 6 and
					// pitches 1, 0.8 and 1. Each lambda re-checks whether the level is client-side
					// when it runs.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										0.6f, false);
							}
						}
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1,
											false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1,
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
