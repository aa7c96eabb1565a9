/*
 * Checks and builds a south-facing door when a block is placed at a given position. It first reads
 * the placed block's direction and does nothing unless that direction is south. It then checks
 * that the row beneath is not in the replaceable-block tag. Next it checks that every door cell is
 * either in that tag or flagged as a bottom hinge. If both checks pass it writes hinge and door
 * block states, turns them south and copies the door ID into their block entity data; otherwise it
 * breaks the placed block and drops a hinge item in its place.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Checks and fills a width-wide, height-tall door area starting at (x, y, z) and running
 * toward +X, only when the block at (x, y, z) faces south. If any check fails, the block at (x, y,
 * z) is removed and dropped as a hinge item instead.
 */
public class DoorHingeBlockIsPlacedBySouthProcedure {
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
		// The tag id is lowercased with the English locale before each lookup; this id is already
		// lowercase, so it is used as written.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// With both sizes at 1, every loop below runs once. The only support cell tested is (x, y
		// - 1, z), and the only door cell checked and filled is (x, y, z).
		height = 1;
		width = 1;
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				// Prefers a "facing" direction property. Failing that, it takes the positive end
				// of an "axis" property, so a Z-axis block reads as SOUTH and also passes. A block
				// with neither property reads as NORTH and never passes the test.
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property instanceof DirectionProperty dp)
					return _bs.m_61143_(dp);
				property = _bs.m_60734_().m_49965_().m_61081_("axis");
				if (property instanceof EnumProperty ap && ap.m_6908_().toArray()[0] instanceof Direction.Axis)
					return Direction.m_122387_((Direction.Axis) _bs.m_61143_(ap), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
			// The blocks below the door must not be replaceable ones
			canTestAir = true;
			// The scan starts one row under the door and steps one column toward +X per pass.
			posX = x;
			posY = y - 1;
			posZ = z;
			// The loop stops at the first replaceable support block and leaves canTestAir false. A
			// width of 0 would skip the loop and keep the true set above.
			for (int index0 = 0; index0 < (int) (width); index0++) {
				if ((world.m_8055_(new BlockPos(posX, posY, posZ)))
						.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
				}
				posX = posX + 1;
			}
			if (canTestAir) {
				// Every door cell must be replaceable or already be the bottom hinge
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						if (new Object() {
							// A cell whose block entity has the BottomHinge boolean set counts as
							// valid without the tag check. A cell with no block entity reads
							// false.
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							// The skipped cell must still advance posY, or the next pass would
							// test the same cell again.
							posY = posY + 1;
							continue;
						}
						if ((world.m_8055_(new BlockPos(posX, posY, posZ)))
								.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
							canPlace = true;
							posY = posY + 1;
						} else {
							canPlace = false;
							// This break only leaves the row loop; the check below ends the column
							// loop, so canPlace stays false.
							break;
						}
					}
					if (!canPlace) {
						break;
					}
					// Each new column is checked again from the door's bottom row.
					posY = y;
					posX = posX + 1;
				}
				if (canPlace) {
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							// Cells flagged BottomHinge are also left untouched during placement,
							// so an existing hinge is not overwritten.
							if (!new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
								// Only the first column (posX == x) gets hinge blocks and every
								// other column gets the base door block. With width = 3, x =
								// 10 gives hinges at x 10 and door blocks at x 11 and 12.
								if (posX == x) {
									{
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockState _bs = hinge;
										BlockState _oldBS = world.m_8055_(_pos);
										// Each property of the block currently in the cell is
										// copied into the new state when the new block has a
										// property of the same name. A value the new property
										// rejects throws and is ignored, which keeps the default.
										for (Map.Entry<Property<?>, Comparable<?>> _entry : _oldBS.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
												} catch (Exception e) {
												}
										}
										// Flag 3 writes the block, notifies neighbours and sends
										// the change to clients.
										world.m_7731_(_pos, _bs, 3);
									}
									{
										// After the write, the cell is turned south through its
										// facing property. Failing that, it is set to the Z axis
										// if it has an axis property that allows Z; otherwise it
										// is left as placed.
										Direction _direction = Direction.SOUTH;
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty dp && dp.m_6908_().contains(_direction))
											world.m_7731_(_pos, _bs.m_61124_(dp, _direction), 3);
										else {
											_property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty ap && ap.m_6908_().contains(_direction.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(ap, _direction.m_122434_()), 3);
										}
									}
									// Server side only, the DoorID string is read from the block
									// entity at (x, y, z) and written into this cell's block
									// entity, so every cell carries the placed block's ID. The
									// update call then passes the same state as old and new so
									// clients receive the change.
									if (!world.m_5776_()) {
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockEntity _ent = world.m_7702_(_pos);
										BlockState _bs = world.m_8055_(_pos);
										if (_ent != null)
											_ent.getPersistentData().m_128359_((nbtDoorIDName), new Object() {
												public String getValue(LevelAccessor world, BlockPos pos, String tag) {
													BlockEntity blockEntity = world.m_7702_(pos);
													if (blockEntity != null)
														return blockEntity.getPersistentData().m_128461_(tag);
													return "";
												}
											}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
										if (world instanceof Level _level)
											_level.m_7260_(_pos, _bs, _bs, 3);
									}
								} else {
									{
										// This does the same as the hinge branch, but with the
										// base door block.
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockState _bs = base;
										BlockState _oldBS = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> _entry : _oldBS.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
												} catch (Exception e) {
												}
										}
										world.m_7731_(_pos, _bs, 3);
									}
									{
										Direction _direction = Direction.SOUTH;
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty dp && dp.m_6908_().contains(_direction))
											world.m_7731_(_pos, _bs.m_61124_(dp, _direction), 3);
										else {
											_property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty ap && ap.m_6908_().contains(_direction.m_122434_()))
												world.m_7731_(_pos, _bs.m_61124_(ap, _direction.m_122434_()), 3);
										}
									}
									// The same DoorID copy from (x, y, z) is applied to each base
									// door cell.
									if (!world.m_5776_()) {
										BlockPos _pos = new BlockPos(posX, posY, posZ);
										BlockEntity _ent = world.m_7702_(_pos);
										BlockState _bs = world.m_8055_(_pos);
										if (_ent != null)
											_ent.getPersistentData().m_128359_((nbtDoorIDName), new Object() {
												public String getValue(LevelAccessor world, BlockPos pos, String tag) {
													BlockEntity blockEntity = world.m_7702_(pos);
													if (blockEntity != null)
														return blockEntity.getPersistentData().m_128461_(tag);
													return "";
												}
											}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
										if (world instanceof Level _level)
											_level.m_7260_(_pos, _bs, _bs, 3);
									}
								}
							}
							// posY advances whether or not the cell was written, so flagged cells
							// keep their row.
							posY = posY + 1;
						}
						posY = y;
						posX = posX + 1;
					}
				} else {
					{
						// When a door cell is neither replaceable nor a bottom hinge, the placed
						// block is broken with its drop flag off. The hinge item spawned below
						// stands in for its drop.
						BlockPos _pos = new BlockPos(x, y, z);
						world.m_46961_(_pos, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// One hinge item is spawned at the block centre, server side only,
							// with a pickup delay of 10.
							ItemEntity entityToSpawn = new ItemEntity(_level, (x) + 0.5, (y) + 0.5, (z) + 0.5,
									new ItemStack(hinge.m_60734_()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				{
					BlockPos _pos = new BlockPos(x, y, z);
					// When the support row contains a replaceable block, the placed block is
					// broken and a hinge item dropped in the same way.
					world.m_46961_(_pos, false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x) + 0.5, (y) + 0.5, (z) + 0.5,
								new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
