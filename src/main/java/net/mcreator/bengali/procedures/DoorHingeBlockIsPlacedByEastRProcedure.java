/*
 * Checks the space around a hinge block that faces east, then either builds the door or removes
 * the hinge and drops it as an item. The facing is read from the block at the given position, and
 * only EAST goes on. Three passes share the posX/posY/posZ cursor, which is reset to the origin
 * before each one: a check of the row below, a check of every spot in the width-by-height area,
 * and a placement pass. Placed blocks copy matching properties from what they replace, face east,
 * and get the DoorID string stored on the origin's block entity.
 */
package net.mcreator.bengali.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Has only the static execute method and keeps no state between calls.
 */
public class DoorHingeBlockIsPlacedByEastRProcedure {
	/**
	 * x, y and z are the hinge position, and each BlockPos built from these doubles floors them to
	 * block coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		String nbtDoorIDName = "";
		// The tag id, the NBT keys and the door size are fixed here. A height and width of 1 make
		// the area a single spot, the origin itself.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		height = 1;
		width = 1;
		// The helper returns the value of a "facing" direction property, else the positive
		// direction of an "axis" property, else NORTH. So a block with axis X also counts as EAST,
		// and a block with neither property never passes.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_property = _bs.m_60734_().m_49965_().m_61081_("axis");
				// The first allowed value is tested to tell an axis enum apart from other enums
				// named "axis".
				if (_property instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
			// The row beneath the door must not consist of replaceable blocks
			canTestAir = true;
			posX = x;
			posY = y - 1;
			posZ = z;
			// With width at 1 the loop runs once. Each further column would step toward
			// negative Z, so the door grows along the Z axis away from the hinge.
			for (int index1 = 0; index1 < (int) (width); index1++) {
				// The tag is looked up by its lowercased id. A tagged block under a column means
				// there is no support, so the test fails at once.
				if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(
						BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					// Because the loop breaks on the first tagged block, canTestAir is true at the
					// end only when every column below passed.
					canTestAir = true;
				}
				// Steps to the next column, one block toward negative Z.
				posZ = posZ - 1;
			}
			if (canTestAir) {
				// Every spot of the door area must be replaceable or already the bottom hinge
				canPlace = true;
				// Rows are walked upward in posY and columns toward negative posZ.
				posX = x;
				posY = y;
				posZ = z;
				for (int index2 = 0; index2 < (int) (width); index2++) {
					for (int index3 = 0; index3 < (int) (height); index3++) {
						// Reads the BottomHinge boolean from the block entity's persistent data. A
						// spot with no block entity reads false, so it must then pass the tag
						// test.
						if (!(new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
							if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(
									BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
								canPlace = true;
								// Moves to the next row up.
								posY = posY + 1;
							} else {
								canPlace = false;
								// This break leaves only the height loop. The canPlace check
								// below then leaves the width loop as well.
								break;
							}
						} else {
							posY = posY + 1;
						}
					}
					// After a full column, posY goes back to the base row and posZ steps on. For
					// width 1 and height 1 the walk ends after one spot.
					if (canPlace) {
						posY = y;
						posZ = posZ - 1;
					} else {
						break;
					}
				}
				// The placement pass walks in the same order as the check, so every spot it writes
				// has already been checked.
				if (canPlace) {
					posX = x;
					posY = y;
					posZ = z;
					for (int index4 = 0; index4 < (int) (width); index4++) {
						for (int index5 = 0; index5 < (int) (height); index5++) {
							// Spots flagged BottomHinge are left as they are.
							if (!(new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
								// Only the column at the origin's Z gets hinge states, and later
								// columns (posZ < z) get the door base block. With width 1, only
								// this branch runs.
								if (posZ == z) {
									// When the spot holds a source fluid, the new state is also
									// made waterlogged if the block has that property.
									if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60819_().m_76170_()) {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_pos);
											// Copies each property of the old state to the new one
											// by name. Properties the new block lacks are skipped,
											// and a value it rejects throws an exception that is
											// ignored, so its default stays.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// Flag 3 notifies neighbours and also sends the change
											// to clients.
											world.m_7731_(_pos, _bs, 3);
										}
										{
											// Turns the placed state to face east, or to the X
											// axis when it has only an "axis" property. Otherwise
											// it keeps the copied values.
											Direction _dir = Direction.EAST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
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
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											// The state is read again here so that the facing set
											// just before is kept when waterlogged is added.
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
											if (_property instanceof BooleanProperty _dp)
												world.m_7731_(_pos, _bs.m_61124_(_dp, true), 3);
										}
									} else {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.EAST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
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
									// Block entity data is written only on the server side.
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										// Copies DoorID from the block entity at the origin as it
										// is at this moment, and the helper gives "" when the
										// origin has none. If the current spot has no block
										// entity, nothing is stored.
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_(nbtDoorIDName, new Object() {
												public String getValue(LevelAccessor world, BlockPos pos, String tag) {
													BlockEntity blockEntity = world.m_7702_(pos);
													if (blockEntity != null)
														return blockEntity.getPersistentData().m_128461_(tag);
													return "";
												}
											}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
										// Sends the unchanged state again so clients refresh this
										// spot.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// The base column mirrors the hinge branch but uses the base
									// block, with the same fluid handling and DoorID copy.
									if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60819_().m_76170_()) {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = base;
											BlockState _bso = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.EAST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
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
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
											if (_property instanceof BooleanProperty _dp)
												world.m_7731_(_pos, _bs.m_61124_(_dp, true), 3);
										}
									} else {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = base;
											BlockState _bso = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.EAST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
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
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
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
											}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
							// Moves up a row, also for flagged spots, so they keep their place in
							// the walk.
							posY = posY + 1;
						}
						// Same column step as in the check pass.
						posY = y;
						posZ = posZ - 1;
					}
				} else {
					// The area check failed, so the origin block is removed without its own drops
					// and a single hinge item is spawned instead, centred by the 0.5 offsets.
					world.m_46961_((new BlockPos(x, y, z)), false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(hinge.m_60734_()));
							// Players must wait 10 ticks before they can pick the item up.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// The same removal and drop happens when the row below fails its check.
				world.m_46961_((new BlockPos(x, y, z)), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
