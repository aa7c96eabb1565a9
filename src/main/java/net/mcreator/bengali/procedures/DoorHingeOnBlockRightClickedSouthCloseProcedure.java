/*
 * When the clicked block reports WEST and world.m_5776_() is false, finds the door's open bottom
 * hinge and checks that its Delay counter is 0. It then checks the cells beside the hinge, swaps
 * the hinge back, rebuilds the closed leaf and clears the leaf that had swung open. The steps
 * share state only through each block entity's persistent data. The search reads BottomHinge,
 * DoorID and IsOpen, and the gate reads Delay. The rebuild writes IsOpen and DoorID, and Delay is
 * set to 2 at the very end. If the placement check fails, a wood-hit sound plays at once and three
 * more are queued on BengalMod with delays of 2, 4 and 6.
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

/**
 * Closes a door by turning its open hinge back into a closed hinge facing SOUTH, rebuilding door
 * blocks beside it, and clearing the cells the open door swung into. With height and width both 1 the
 * door is one cell, so the scan is 1 by 1 and the rebuild and clear loops run once and zero times.
 */
public class DoorHingeOnBlockRightClickedSouthCloseProcedure {
	/**
	 * x, y and z locate the clicked block, which is both the search anchor and the source of the
	 * DoorID to match. hitX, hitY and hitZ are used only as the position of every sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean foundBlock = false;
		boolean canPlace = false;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		// hinge, hingeR and base start with a placeholder state and are overwritten below before
		// any use.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		double width = 0;
		double height = 0;
		BlockState base = Blocks.f_50016_.m_49966_();
		String tagReplaceableBlocks = "";
		double posX2 = 0;
		double posY2 = 0;
		double posZ2 = 0;
		String nbtBottomHingeName = "";
		String nbtDoorIDName = "";
		// The tag name, the NBT keys, the three door states and the door size are all fixed here.
		// Every later step reads them, so changing height or width here resizes the search, the
		// check, the rebuild and the clear together.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			// The whole search runs only when the clicked block reports WEST through its facing or
			// axis property. A block with neither counts as NORTH and is skipped, so foundBlock stays
			// false and the failure sounds play.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// A block with a facing DirectionProperty returns that value as is, and the
					// axis lookup below is skipped.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					// An axis maps to its positive direction, so X gives EAST, Y gives UP and Z
					// gives SOUTH. Only a facing property can ever yield WEST.
					if (_prop instanceof EnumProperty<?> _enum
							&& _enum.m_6908_().toArray()[0] instanceof Direction.Axis)
						return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_enum),
								Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
				// The scan covers (2*width-1) columns by (2*height-1) rows. With width = 1 and height =
				// 1 that is 1 by 1, which checks only the clicked cell.
				posX2 = width * 2 - 1;
				posY2 = height * 2 - 1;
				posX = x;
				posY = y;
				// The scan starts width-1 cells toward negative Z and moves toward positive Z. Each
				// new row resets Z and steps one cell down in Y.
				posZ = z - (width - 1);
				for (int index0 = 0; index0 < (int) (posY2); index0++) {
					for (int index1 = 0; index1 < (int) (posX2); index1++) {
						// A cell matches only if its block entity has BottomHinge true, its DoorID
						// equals the clicked block's DoorID, and IsOpen is true. With no block
						// entity the first read returns false, so the && stops there and the two
						// string reads never run.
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
								&& ((new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) == true)) {
							foundBlock = true;
							// The break leaves posX, posY and posZ pointing at the matching
							// hinge, and later steps use them as the door's origin.
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// If no hinge matched, foundBlock is false and the method ends here without any sound.
			// Otherwise the origin must hold the hingeR block and a Delay of exactly 0. A missing
			// block entity gives -1, which fails the test.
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
				// The placement check walks +X from the hinge over width-1 cells per row for height
				// rows. Every cell must be in the valid-placement tag. With width = 1 the inner
				// loop never runs, so canPlace stays true.
				posX2 = posX + 1;
				posY2 = posY;
				posZ2 = posZ;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// The tag name is lowercased with the ENGLISH locale before it becomes a
						// ResourceLocation, so the result does not depend on the machine's default
						// locale.
						if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2))
								.m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = false;
							break;
						}
						// canPlace is reset to true after each passing cell, so only a failure in
						// the latest row decides the result.
						canPlace = true;
						posX2 = posX2 + 1;
					}
					// A failed cell has already broken out of the inner loop, and this break ends
					// the row loop too, so canPlace reaches the test below as false.
					if (canPlace) {
					} else {
						break;
					}
					posX2 = posX + 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					// The close sound plays at the hit position, not at the hinge, with volume 1
					// and pitch 0.9.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// The rebuild starts at the origin and walks +X for width cells per row, then
					// moves up one row at a time. posZ2 keeps the origin's Z the whole time.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The first cell of each row is the hinge column and becomes hinge.
							// Only the bottom one, where posY2 equals posY, also has IsOpen
							// cleared. With width = height = 1 the only cell is the origin, and it
							// takes this path.
							if (posX2 == posX && posZ2 == posZ) {
								// replace the block, keeping matching properties and block entity data
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hinge;
									BlockState _bso = world.m_8055_(_bp);
									// Each property value of the old state is copied onto the new
									// state by name. A property the new block lacks is skipped. A
									// value it rejects is dropped by the empty catch, and that
									// property keeps its default.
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
										// The old block entity's data is saved and the entity
										// marked removed before the block is set. The data is then
										// loaded into whatever block entity the new block has, and
										// load errors are ignored. This keeps keys such as DoorID
										// across the swap.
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
									// SOUTH is set through facing when the block offers that
									// value. Otherwise an axis property that contains Z, SOUTH's
									// axis, is set to Z. A block with neither keeps its state.
									Direction dir = Direction.SOUTH;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
										world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
									else {
										_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_prop instanceof EnumProperty<?> _enum
												&& _enum.m_6908_().contains(dir.m_122434_())) {
											world.m_7731_(_pos, _bs.m_61124_((Property) _enum, dir.m_122434_()), 3);
										}
									}
								}
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									// The new state is read back after the swaps above, so the
									// update call passes the current state as both the old and the
									// new value.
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
								// Every other cell becomes base. If the cell holds a fluid source,
								// base is also set waterlogged so the water stays. A block without
								// a waterlogged property is left unchanged by that step.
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
												} catch (Exception ignored) {
												}
											}
										}
									}
									{
										Direction dir = Direction.SOUTH;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
										else {
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_prop instanceof EnumProperty<?> _enum
													&& _enum.m_6908_().contains(dir.m_122434_())) {
												world.m_7731_(_pos, _bs.m_61124_((Property) _enum, dir.m_122434_()), 3);
											}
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
										Direction dir = Direction.SOUTH;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
											world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
										else {
											_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_prop instanceof EnumProperty<?> _enum
													&& _enum.m_6908_().contains(dir.m_122434_())) {
												world.m_7731_(_pos, _bs.m_61124_((Property) _enum, dir.m_122434_()), 3);
											}
										}
									}
								}
								// Each non-hinge cell gets the origin's DoorID. Because the search
								// compares DoorID with the clicked block, clicking any of these
								// cells later can lead back to this hinge.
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
							// posX2 moves one cell per column. The row end below returns it to
							// posX and raises posY2 by one.
							posX2 = posX2 + 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					// posX2 and posY2 go back to the origin's column and bottom row, because the
					// rebuild loop left posY2 height rows above it.
					posX2 = posX;
					posY2 = posY;
					// The open leaf is cleared along -Z, starting one cell past the hinge, width-1
					// cells per row for height rows. A water-source cell turns into water and any
					// other cell into air. With width = 1 nothing is cleared.
					posZ2 = posZ - 1;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ - 1;
						posY2 = posY2 + 1;
					}
					// Delay is set to 2 last. Until something sets it back to 0, the Delay == 0
					// gate rejects any further close of this hinge.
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
					// This branch is reached only when a hinge was found with Delay 0 but a cell
					// beside it failed the tag test. The first wood-hit sound plays at once at
					// pitch 0.6, and no block is changed.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
									0.6f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
									0.6f, false);
						}
					}
					// Three more hit sounds are queued with delays 2, 4 and 6 and pitches 1, 0.8
					// and 1. Each lambda captures world and the hit coordinates and checks again,
					// when it runs, that world is a Level.
					BengalMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										1);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										1, false);
							}
						}
					});
					BengalMod.queueServerWork(4, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										0.8f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										0.8f, false);
							}
						}
					});
					BengalMod.queueServerWork(6, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										1);
							} else {
								_level.m_7785_(hitX, hitY, hitZ,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
										1, false);
							}
						}
					});
				}
			}
		}
	}
}
