/*
 * Closes a single-block window whose clicked block faces north, rebuilding it as a west-facing
 * window. It scans for a block entity whose persistent data marks a bottom hinge with the clicked
 * block's DoorID and with IsOpen set. That cell must also be the right-hinge window block with a
 * Delay of 0. If every cell the closed panel would cover carries the replaceable-block tag, it
 * plays a close sound, swaps in the hinge block, clears IsOpen, clears the old panel cells and
 * sets Delay to 2; otherwise it plays four knock sounds. All shared state lives in block-entity
 * persistent data.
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

public class WindowOnRightClickedCloseWestProcedure {
	/**
	 * x, y, z locate the clicked block and drive every search and rebuild; hitX, hitY, hitZ are
	 * used only as the position where sounds play. Nothing is returned, and when the facing,
	 * search, block or Delay check fails the call makes no change and plays no sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		double width2 = 0;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		double posX2 = 0;
		double posY2 = 0;
		double posZ2 = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double width = 0;
		double height = 0;
		String nbtBottomHingeName = "";
		BlockState hinge = Blocks.f_50016_.m_49966_();
		double height2 = 0;
		// The tag id becomes a block tag at the free-space check, where it is lowercased with
		// Locale.ENGLISH before the ResourceLocation is built.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		// BottomHinge and DoorID are the persistent-data keys the search reads; the open procedure
		// in this document uses the same two keys, and the rebuild below copies the hinge's DoorID
		// onto each panel cell.
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Both sizes are fixed at 1, so width - 1 is 0: the free-space check and the clearing pass
		// run no inner iterations, and the search and rebuild touch only the clicked cell. With
		// width 2 and height 2 the search would cover x - 1 to x + 1 and rows y down to y - 2.
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			// Acts only when the clicked block faces north; any other facing does nothing.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// A "facing" direction property wins; otherwise an "axis" property with
					// Direction.Axis values maps to the positive direction on that axis, which is
					// never NORTH. A block with neither property reads as NORTH and so also passes
					// the check below.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return (_prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
				// Search the door area for the open bottom hinge that shares this block's door ID
				width2 = width * 2 - 1;
				// The window is 2*width - 1 cells along x and 2*height - 1 rows tall, so a hinge
				// up to width - 1 cells to either side and up to 2*height - 2 rows below the click
				// can be found.
				height2 = height * 2 - 1;
				posX = x - (width - 1);
				posY = y;
				posZ = z;
				// Rows are scanned from y downward, so a hinge above the clicked block is never
				// found; posX restarts at the left edge for each new row.
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A cell matches only if it is marked BottomHinge, its DoorID equals the
						// clicked block's DoorID and IsOpen is true; each read falls back to false
						// or "" when the position has no block entity.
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
							// Breaking here leaves posX, posY and posZ on the matched hinge; every
							// later step treats them as the hinge position, so nothing may change
							// them after the search.
							foundBlock = true;
							break;
						}
						posX = posX + 1;
					}
					if (foundBlock)
						break;
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// foundBlock stays false when the facing check failed or no cell matched, and the
			// method then ends without any change or sound.
			if (foundBlock) {
				// The found cell must still be the right-hinge block; a left-hinge door at the
				// same spot is left alone.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_()) {
					// Delay is read as a double and falls back to -1 without a block entity, so
					// only an exact 0 passes; a successful close stores 2 here, which makes this
					// check refuse later clicks while it stays 2.
					if (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
						// Check that the closed panel's space is free to place into
						canPlace = true;
						// Free cells for the closed panel run along +z from the hinge; each must
						// carry the replaceable-block tag.
						posX2 = posX;
						posY2 = posY;
						posZ2 = posZ + 1;
						// Each row starts one cell past the hinge in +z and checks width - 1
						// cells; the first untagged cell sets canPlace false and ends both loops.
						// With width 1 the inner loop never runs and canPlace stays true.
						for (int index2 = 0; index2 < (int) (height); index2++) {
							for (int index3 = 0; index3 < (int) (width - 1); index3++) {
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
									canPlace = true;
									posZ2 = posZ2 + 1;
								} else {
									canPlace = false;
									break;
								}
							}
							if (!canPlace)
								break;
							// Resets to z + 1, not posZ2's start; this matches only because posZ
							// equals z in the search.
							posZ2 = z + 1;
							posY2 = posY2 + 1;
						}
						if (canPlace) {
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")),
											SoundSource.BLOCKS, 1, 0.9f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1,
											0.9f, false);
								}
							}
							// The rebuild walks height rows upward from the hinge and width cells
							// along +z in each row.
							posX2 = posX;
							posY2 = posY;
							posZ2 = posZ;
							for (int index4 = 0; index4 < (int) (height); index4++) {
								for (int index5 = 0; index5 < (int) (width); index5++) {
									// posX2 never changes in this loop, so the first cell of every
									// row (posZ2 == posZ) becomes the hinge block and the later
									// cells become the plain window block.
									if (posX2 == posX && posZ2 == posZ) {
										{
											// The new state copies every property whose name also
											// exists on the new block, ignoring values it rejects.
											// The old block entity's data is saved before the swap
											// and loaded into the new block entity afterwards, so
											// the saved data carries over when the new block has a
											// block entity.
											BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (property != null && _bs.m_61143_(property) != null)
													try {
														_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
													} catch (Exception e) {
														// do nothing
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
														// do nothing
													}
												}
											}
										}
										{
											// WEST is written to a "facing" property when that
											// property allows it; otherwise an "axis" property
											// takes WEST's axis, and a block with neither keeps
											// whatever the property copy gave it.
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											} else {
												property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
													world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
										}
										// Only the bottom hinge cell has IsOpen cleared, and that
										// is the flag the search tests.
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
										// Tests whether the cell currently holds a fluid source;
										// such a cell gets the window block facing west and then
										// waterlogged set to true if the block has that property.
										// Each step re-reads the state, so earlier writes are
										// kept.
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
															// do nothing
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
															// do nothing
														}
													}
												}
											}
											{
												Direction _dir = Direction.WEST;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												} else {
													property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
													}
												}
											}
											{
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
												if (property instanceof BooleanProperty _booleanProp) {
													world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
												}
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
															// do nothing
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
															// do nothing
														}
													}
												}
											}
											{
												Direction _dir = Direction.WEST;
												BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												} else {
													property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_())) {
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
													}
												}
											}
										}
										// Every non-hinge cell receives the hinge's DoorID, so a
										// later click on any of them finds the same hinge through
										// the DoorID comparison in the search.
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
									// Moves to the next cell along +z; after each row posZ2
									// returns to z, which equals posZ because the search never
									// moves z.
									posZ2 = posZ2 + 1;
								}
								posZ2 = z;
								posY2 = posY2 + 1;
							}
							// Clear the space the open panel occupied
							posX2 = posX + 1;
							posY2 = posY;
							posZ2 = posZ;
							// Clears width - 1 cells along +x from the hinge in each row. A cell
							// holding a fluid source becomes the default state of Blocks.f_49990_,
							// and any other cell becomes the default state of Blocks.f_50016_.
							// With width 1 nothing is cleared.
							for (int index6 = 0; index6 < (int) (height); index6++) {
								for (int index7 = 0; index7 < (int) (width - 1); index7++) {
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
							// On the blocked path one knock plays at once at pitch 0.6. Three more
							// are queued through BengalMod.queueServerWork with delays 2, 4 and 6
							// at pitches 1, 0.8 and 1. Each lambda captures world and the hit
							// position and checks the Level type again when it runs.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS,
												1, 0.6f);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f,
												false);
									}
								}
								BengalMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
													SoundSource.BLOCKS, 1, 1);
										} else {
											_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1,
													false);
										}
									}
								});
								BengalMod.queueServerWork(4, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
													SoundSource.BLOCKS, 1, 0.8f);
										} else {
											_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
													0.8f, false);
										}
									}
								});
								BengalMod.queueServerWork(6, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
													SoundSource.BLOCKS, 1, 1);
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
	}
}
