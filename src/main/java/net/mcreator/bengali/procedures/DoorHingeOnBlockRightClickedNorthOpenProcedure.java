/*
 * Handles a right-click on a wooden door hinge whose block faces north. It looks for a closed
 * bottom hinge that shares the clicked block's DoorID, and if that hinge's Delay is 0 it plays an
 * open sound. It then swaps the hinge for the WOOD_DOOR_HINGE_R block turned east, fills cells
 * along +Z with WOOD_DOOR blocks carrying the same DoorID, and clears cells along -X. The hinge's
 * block entity holds the shared state: BottomHinge and DoorID identify it, IsOpen is set on
 * opening and Delay is set to 2 afterwards. If a +Z cell fails the placement tag test, a short run
 * of knock sounds plays instead.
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

public class DoorHingeOnBlockRightClickedNorthOpenProcedure {
	/**
	 * hitX, hitY and hitZ only position the sounds. x, y and z name the clicked block, which is
	 * both where the search starts and the source of the DoorID that cells must match.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// Placeholders only; all three door states are assigned from the mod's block registry just
		// below, before any read.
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
		// The tag decides which blocks in the opening path may be overwritten; the name is
		// lowercased before the tag is built.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// The door is treated as 1 wide and 1 tall, which collapses every loop below. For example,
		// width2 = 1*2-1 = 1 and height2 = 1, so the search visits only the clicked position, and
		// the loops bounded by width-1 run zero times.
		height = 1;
		width = 1;
		// All work happens only when world.m_5776_() is false; otherwise the method does nothing.
		if (!world.m_5776_()) {
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// Resolves the clicked block's direction. A "facing" direction property wins,
					// otherwise an "axis" enum property maps to that axis's positive direction,
					// otherwise the result is NORTH, so a block with neither property counts as
					// north-facing.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp) {
						return _bs.m_61143_(_dp);
					}
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
				// The search window is width2 columns starting width-1 blocks west of x and
				// height2 rows going down from y. It scans +X within a row, then steps one row
				// down.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x - (width - 1);
				posY = y;
				posZ = z;
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A cell matches when its block entity has BottomHinge true, its DoorID
						// equals the clicked block's DoorID, and IsOpen is not true. A cell with
						// no block entity reads false for BottomHinge, so it never matches.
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
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName).equals(new Object() {
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128461_(tag);
								return "";
							}
						}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))) && !new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							// This break leaves only the inner loop; the foundBlock check below
							// leaves the outer one, so posX and posY keep the matching cell's
							// coordinates.
							foundBlock = true;
							break;
						}
						posX = posX + 1;
					}
					if (foundBlock) {
						break;
					}
					// Resetting X before the next row makes each row start at the same western
					// edge.
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// Opening also needs the matched cell to still hold the closed hinge block and its
			// Delay to read exactly 0. With no block entity the helper yields -1, so opening is
			// refused.
			if (foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == (hinge).m_60734_() && new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				// The path check starts one block south (+Z) of the hinge, walks width-1 cells
				// along +Z in each row, then moves up one row.
				posX2 = posX;
				posY2 = posY;
				posZ2 = posZ + 1;
				for (int index3 = 0; index3 < (int) (height); index3++) {
					for (int index4 = 0; index4 < (int) (width - 1); index4++) {
						// Any cell outside the placement tag stops both loops with canPlace false.
						// With width 1 the inner loop is empty, so canPlace stays true.
						if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2)))
								.m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(Locale.ENGLISH))))) {
							canPlace = true;
							posZ2 = posZ2 + 1;
						} else {
							canPlace = false;
							break;
						}
					}
					if (canPlace == false) {
						break;
					}
					// posZ equals z here, so resetting to z+1 returns to the first cell beside the
					// hinge.
					posZ2 = z + 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound plays at the clicked point rather than at the hinge,
								// with volume 1 and pitch 0.9.
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
										SoundSource.BLOCKS, 1, 0.9f, false);
							}
						}
					}
					// The rebuild loop visits width cells along +Z per row from the hinge, over
					// height rows. Only the hinge column has posX2 == posX and posZ2 == posZ, so
					// every other cell becomes a door panel.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index5 = 0; index5 < (int) (height); index5++) {
						for (int index6 = 0; index6 < (int) (width); index6++) {
							if (posX2 != posX || posZ2 != posZ) {
								// Panel placement branches on the fluid state of the block being
								// replaced. In the true case the new panel is also set
								// waterlogged; otherwise only its state and facing are set.
								if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										// Each replacement starts from the default state and
										// copies every property whose name the new block also has.
										// Values the new block rejects are silently skipped.
										BlockState _bs = (base);
										BlockState _bso = world.m_8055_(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (property != null && _bs.m_61143_(property) != null)
												try {
													_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										// The old block entity's saved tag is captured and that
										// entity is told to clear before the new state is written
										// with flag 3. The tag is then loaded into whatever block
										// entity the new state has, so its data moves across the
										// swap.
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
										// Turns the panel to face east. If it has no facing that
										// allows east, its axis is set to the X axis when that
										// axis is offered.
										Direction _dir = Direction.EAST;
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
										BlockState _bs = (world.m_8055_(_pos));
										if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp) {
											world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									}
								} else {
									{
										BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = (base);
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
												} catch (Exception e) {
												}
											}
										}
									}
									{
										Direction _dir = Direction.EAST;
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
								// Tags the new panel with the DoorID read from the hinge cell. It
								// then sends a block update with the unchanged state so the new
								// data is pushed out.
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
							} else {
								{
									// The hinge cell itself is swapped to the hingeR block,
									// keeping shared properties and its block entity tag, and is
									// then faced east.
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = (hingeR);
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
											} catch (Exception e) {
											}
										}
									}
								}
								{
									Direction _dir = Direction.EAST;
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
								// Only the bottom row's hinge cell is marked IsOpen; on higher
								// rows posY2 differs from posY, so they are skipped. This marking
								// makes the search above pass over this hinge on a later click.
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
							}
							posZ2 = posZ2 + 1;
						}
						posZ2 = posZ;
						posY2 = posY2 + 1;
					}
					// The clearing loop removes width-1 cells per row, going west (-X) from one
					// block west of the hinge. With width 1 nothing is removed.
					posX2 = posX - 1;
					posY2 = posY;
					posZ2 = posZ;
					for (int index7 = 0; index7 < (int) (height); index7++) {
						for (int index8 = 0; index8 < (int) (width - 1); index8++) {
							// A cleared cell whose current fluid check passes becomes the default
							// state of Blocks.f_49990_; any other cell becomes the default state
							// of Blocks.f_50016_.
							if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posX2 = posX2 - 1;
						}
						posX2 = posX - 1;
						posY2 = posY2 + 1;
					}
					// While the hinge's Delay stays nonzero, the Delay == 0 test above refuses
					// another opening. The block update shares the new value.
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
					// For a blocked path, a hit sound plays now at pitch 0.6. Three more follow
					// through BengalMod.queueServerWork with delays 2, 4 and 6 and pitches 1, 0.8
					// and 1, giving a knock pattern.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
										SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
										SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						// Each queued lambda captures the world and hit coordinates and runs
						// later, so it repeats the Level type check when it runs.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
											SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
					}
				}
				return;
			}
		}
	}
}
