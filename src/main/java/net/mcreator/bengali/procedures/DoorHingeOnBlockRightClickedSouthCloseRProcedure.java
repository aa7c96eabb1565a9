/*
 * Closes an open wooden door on the server when its bottom hinge block, facing east, is
 * right-clicked. It first confirms that the clicked block is an open bottom hinge whose DoorID
 * matches, that its Delay counter is zero, and that every cell the closed door will fill carries
 * the valid-placement tag. If all checks pass, it plays the close sound and rebuilds the closed
 * door facing south from the closed hinge and door blocks, carrying over each cell's block-entity
 * data and DoorID. It then clears the cells of the open leaf and sets Delay to 2 on the hinge. If
 * the space is blocked, it plays a short run of knocking sounds and changes no blocks.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class DoorHingeOnBlockRightClickedSouthCloseRProcedure {
	/**
	 * x, y and z locate the clicked block, which every search starts from, while hitX, hitY and
	 * hitZ only set where the sounds play.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// The three block states start as air and are replaced below with the door's own blocks,
		// so they are never air when they are used.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double width2 = 0;
		double posX2 = 0;
		double posX = 0;
		double posY2 = 0;
		double height2 = 0;
		double posZ2 = 0;
		double posZ = 0;
		double posY = 0;
		double width = 0;
		double height = 0;
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// Door size in blocks. With both set to 1, the search, the placement check and the
		// clearing loops below shrink to a single cell or to none.
		height = 1;
		width = 1;
		// All reads and writes happen only on the logical server, so the client never changes the
		// door itself.
		if (!world.m_5776_()) {
			// The facing is read from a "facing" property if the block has one. Otherwise an
			// "axis" property is mapped to its positive direction, and NORTH is the fallback.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				// search for the open bottom hinge that belongs to this door
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				// Each row starts width-1 cells toward lower Z and then steps toward higher Z.
				// Each outer pass moves one row down.
				posZ = z - (width - 1);
				// On a match, posX/posY/posZ are left pointing at the hinge, because both
				// loops break before advancing.
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A cell matches only if it is flagged BottomHinge, holds the same DoorID
						// as the clicked block and is marked IsOpen. A missing block entity gives
						// false or "" and so rejects the cell.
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
						posZ += 1;
					}
					if (foundBlock)
						break;
					// The Z reset is needed before each lower row, or the next row would start
					// where the last one ended.
					posZ = z - (width - 1);
					posY -= 1;
				}
			}
			if (foundBlock) {
				// The found cell must still be the open hinge block. This rules out the closed
				// hinge or plain door blocks that share the flags.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_()) {
					// A missing block entity returns -1, so only a hinge whose Delay reads exactly
					// 0 may close. A nonzero Delay blocks a repeat close right after one has
					// happened.
					if (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
						// check that the space the closed door takes up can be replaced
						canPlace = true;
						// The cells checked run westward from posX-1 along the hinge's Z, one row
						// per height step, and the hinge cell itself is skipped.
						posX2 = posX - 1;
						posY2 = posY;
						posZ2 = posZ;
						for (int index2 = 0; index2 < (int) (height); index2++) {
							// The inner loop runs width-1 times. With width 1 it never runs, so
							// canPlace stays true and closing never fails at that size.
							for (int index3 = 0; index3 < (int) (width - 1); index3++) {
								// The tag name is lowercased before it becomes a resource
								// location, because those only accept lowercase paths.
								if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
									canPlace = false;
									break;
								} else {
									canPlace = true;
									posX2 -= 1;
								}
							}
							if (canPlace == false)
								break;
							posX2 = posX - 1;
							posY2 += 1;
						}
						if (canPlace) {
							// The sound is played with no source player, so every nearby listener
							// hears it, the clicking player included.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1,
											0.9f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f, false);
								}
							}
							// This rebuilds the closed door going west from the hinge. The hinge
							// cell gets hingeR and every other cell gets base. Each cell then
							// faces SOUTH.
							posX2 = posX;
							posY2 = posY;
							posZ2 = posZ;
							for (int index4 = 0; index4 < (int) (height); index4++) {
								for (int index5 = 0; index5 < (int) (width); index5++) {
									// In each row, the cell at the hinge's own X and Z gets
									// hingeR, and every cell further west gets the base door
									// block.
									if (posX2 == posX && posZ2 == posZ) {
										{
											BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Every property of the old state whose name also
											// exists on the new block is copied over. Values the
											// new block rejects throw an exception and are
											// skipped, so it keeps its default for those.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// The block entity's data is saved before the block is
											// replaced and loaded into the new block entity
											// afterwards. This keeps DoorID and the other flags
											// through the swap.
											BlockEntity _be = world.m_7702_(_bp);
											CompoundTag _bnbt = null;
											if (_be != null) {
												_bnbt = _be.m_187480_();
												_be.m_7651_();
											}
											world.m_7731_(_bp, _bs, 3);
											if (_bnbt != null) {
												_be = world.m_7702_(_bp);
												if (_be != null)
													try {
														_be.m_142466_(_bnbt);
													} catch (Exception ignored) {
													}
											}
										}
										{
											// South is applied after the replacement, so it
											// overrides any facing copied from the open block. It
											// falls back to the Z axis for blocks that only have
											// an axis property.
											Direction _dir = Direction.SOUTH;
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
										// Only the bottom hinge cell is marked closed. Hinge cells
										// higher up keep whatever IsOpen they carried over.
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
												if (_be != null)
													try {
														_be.m_142466_(_bnbt);
													} catch (Exception ignored) {
													}
											}
										}
										{
											Direction _dir = Direction.SOUTH;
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
										// Each non-hinge cell takes its DoorID from the bottom
										// hinge, which already holds the reloaded value, so all
										// the door's blocks share one ID.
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
									// Cells are filled westward in each row, and the column resets
									// to the hinge's X before moving up a row.
									posX2 -= 1;
								}
								posX2 = posX;
								posY2 += 1;
							}
							// clear the blocks of the open door, keeping water sources
							posX2 = posX;
							posY2 = posY;
							posZ2 = posZ - 1;
							for (int index6 = 0; index6 < (int) (height); index6++) {
								for (int index7 = 0; index7 < (int) (width - 1); index7++) {
									// A cell holding a fluid source becomes water and any other
									// cell becomes air, so a door that stood in water leaves water
									// behind.
									if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_())
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
									else
										world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
									posZ2 -= 1;
								}
								posZ2 = posZ - 1;
								posY2 += 1;
							}
							// Delay is set to 2 on the new hinge block, which makes the Delay
							// check above fail until something else lowers it back to 0.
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
							// When placement is blocked, one knock plays at once at pitch 0.6.
							// Three more are queued through BengalMod.queueServerWork with delays
							// of 2, 4 and 6, at pitches 1, 0.8 and 1.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
									} else {
										_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
									}
								}
								// Each queued task checks the level type again on its own, because
								// it runs later, outside the surrounding checks.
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
											_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f,
													false);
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
