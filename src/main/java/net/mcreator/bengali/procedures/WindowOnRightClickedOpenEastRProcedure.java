/*
 * Opens a single-block window whose clicked block faces east, rebuilding it as a north-facing
 * window. It scans for a block entity whose persistent data marks a bottom hinge with the clicked
 * block's DoorID and with IsOpen not set. That cell must also be the right-hinge window block with
 * a Delay of 0. If every cell toward -x that the opened panel would cover carries the
 * replaceable-block tag, it plays an open sound, places the hinge block, sets IsOpen true, gives
 * each panel cell the hinge's DoorID, clears cells along +z and sets Delay to 2; otherwise it
 * plays four knock sounds. It toggles the same IsOpen, Delay and DoorID data as the close
 * procedure above.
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

public class WindowOnRightClickedOpenEastRProcedure {
	/**
	 * Only x, y, z steer the search and rebuild; hitX, hitY, hitZ serve only as the sound
	 * position. When the facing, search, block or Delay check fails, the call ends with no change
	 * and no sound.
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
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Width and height are fixed at 1, so the search and rebuild cover only the clicked cell,
		// and the swing check and clearing pass run no inner iterations. With width 2 the search
		// would span z - 1 to z + 1.
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			if (new Object() {
				// A "facing" property wins; otherwise an "axis" property with Direction.Axis
				// values gives that axis's positive direction, so a block with axis X reads as
				// EAST and passes. A block with neither property reads as NORTH and fails.
				public Direction getDirection(BlockState bs) {
					Property property = bs.m_60734_().m_49965_().m_61081_("facing");
					if (property instanceof DirectionProperty _getdp) {
						return bs.m_61143_(_getdp);
					}
					property = bs.m_60734_().m_49965_().m_61081_("axis");
					if (property instanceof EnumProperty<?> _getep && _getep.m_6908_().toArray()[0] instanceof Direction.Axis) {
						return Direction.m_122387_((Direction.Axis) bs.m_61143_(_getep), Direction.AxisDirection.POSITIVE);
					}
					return Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				// Here the search columns run along z, starting width - 1 cells before z and
				// spanning 2*width - 1 cells, over 2*height - 1 rows from y downward.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				// Search for the closed bottom hinge that belongs to the same door
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// Matches BottomHinge and the DoorID just as the close search does, but
						// IsOpen must be false, so only a closed hinge is found; a missing block
						// entity reads false for BottomHinge and never matches.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) && (new Object() {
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
						}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)))
								&& !(new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen"))) {
							// posX, posY and posZ stay on the matched hinge after the break, and
							// every later step uses them as the hinge position.
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					// Each lower row restarts at the first z column.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// Delay must be exactly 0. A missing block entity reads as -1, which also blocks
			// opening, and the block must still be the right-hand hinge block.
			if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_() && (new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(posX, posY, posZ), "Delay")) == 0) {
				// canPlace starts true, so with width 1 the inner loop never runs and the window
				// opens without any cell being tested.
				canPlace = true;
				posX2 = posX - 1;
				posY2 = posY;
				posZ2 = posZ;
				// Check that the space the window swings into is replaceable
				for (int index2 = 0; index2 < (int) (height); index2++) {
					// Each row checks width - 1 cells starting one cell past the hinge toward -x;
					// the first untagged cell sets canPlace false and ends both loops.
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// The tag id is lowercased before the ResourceLocation is built, and the
						// tag is created again for every cell tested.
						if (!(world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH)))))) {
							canPlace = false;
							break;
						} else {
							canPlace = true;
							posX2 = posX2 - 1;
						}
					}
					if (!canPlace) {
						break;
					}
					// posX2 returns to one cell past the hinge for the next row up.
					posX2 = posX - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					// The open sound plays at the hit position with volume 1 and pitch 0.9.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1,
									0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// The rebuild walks height rows upward from the hinge and width cells toward
					// -x in each row.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					// Place the opened window blocks
					for (int index4 = 0; index4 < (int) (height); index4++) {
						// posZ2 never changes in this loop, so the hinge test below holds only for
						// the first cell of each row, where posX2 still equals posX.
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The position sharing the hinge's X and Z gets the left-hand hinge
							// block. Every other position gets the plain window block.
							if (posX2 == posX && posZ2 == posZ) {
								{
									// The new state copies every same-named property from the
									// current state, ignoring values it rejects. The old block
									// entity's data is saved before the swap and loaded into the
									// new block entity afterwards, so the saved data carries over
									// when the new block has one.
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
									// The opened window faces NORTH. If there is no facing
									// property, it falls back to an axis property, if one exists.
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
								// Only the bottom hinge cell gets IsOpen true; this flag makes the
								// search here skip the hinge and lets the close procedure's search
								// find it.
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", true);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else {
								// Positions that currently hold a fluid source get a window facing
								// NORTH and marked waterlogged. Other positions get a window
								// facing NORTH.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									{
										// Uses the same replacement steps as the hinge branch but
										// with the plain window block; only this fluid-source
										// branch goes on to set waterlogged.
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
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										else {
											_property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
										}
									}
									{
										// Waterlogging is applied after the NORTH facing write,
										// and each step re-reads the state at the position, so the
										// earlier writes are kept.
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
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
								// Every non-hinge cell takes the hinge's DoorID, so a click on any
								// panel cell leads the search back to the same hinge.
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
							// Columns advance toward -x, the same direction the swing check
							// tested; after each row posX2 returns to posX and posY2 moves up one.
							posX2 = posX2 - 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					posX2 = posX;
					posY2 = posY;
					// Clearing starts one block toward +Z from the hinge and moves further +Z
					// across width-1 columns. With width 1 nothing is cleared.
					posZ2 = posZ + 1;
					// Clear the blocks of the closed window, leaving water where it was a source
					for (int index6 = 0; index6 < (int) (height); index6++) {
						// A cell holding a fluid source is replaced with the default state of
						// Blocks.f_49990_, and any other cell with the default state of
						// Blocks.f_50016_.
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
					// Setting Delay to 2 on the hinge makes the Delay check above refuse later
					// clicks while the value stays nonzero.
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
					// Blocked: play a series of knocking sounds
					if (!world.m_5776_()) {
						// One knock plays at once at pitch 0.6. Three more are queued through
						// BengalMod.queueServerWork with delays 2, 4 and 6 at pitches 1, 0.8 and
						// 1. Each lambda captures world and the hit position and checks the Level
						// type again when it runs.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
										SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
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
							if (world instanceof Level _level) {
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
							if (world instanceof Level _level) {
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
}
