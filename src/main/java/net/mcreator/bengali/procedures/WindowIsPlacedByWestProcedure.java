/*
 * Validates and builds a window facing west when the block at the given position faces WEST, and
 * does nothing for any other facing. It first requires that no cell in the row below is in the
 * replaceable-block tag. It then requires every cell of the width-by-height area to be in that tag
 * or already flagged BottomHinge. If both checks pass, it fills the area with the right hinge in
 * the first column and the base block elsewhere, turned west and carrying the origin's DoorID. If
 * either check fails, it destroys the origin block without drops and drops one WINDOW_HINGE item
 * in its place.
 */
package net.mcreator.bengali.procedures;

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

public class WindowIsPlacedByWestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// canTestAir records the result of the row-below check and canPlace the result of the area
		// check; each phase runs only if the one before it succeeded.
		boolean canPlace = false;
		boolean canTestAir = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These states start as air and are replaced below by the mod's window blocks before any
		// use.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		// The tag id and both persistent-data keys are set once and shared by every check and
		// write below; the tag id is lowercased at each use because resource locations must be
		// lowercase.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = (BengalModBlocks.WINDOW_HINGE_R.get().m_49966_());
		hinge = (BengalModBlocks.WINDOW_HINGE.get().m_49966_());
		base = (BengalModBlocks.WINDOW.get().m_49966_());
		// With width and height both 1, every nested loop runs exactly once, so the area checked
		// and filled is just the origin cell (x, y, z).
		height = 1;
		width = 1;
		// Facing of the placed block, falling back to its axis or NORTH
		if (new Object() {
			// Returns the "facing" value if the block has one; otherwise it returns the positive
			// direction of an "axis" property (axis X gives EAST), else NORTH. Only a real facing
			// property can therefore produce WEST.
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
			// The row under the window starts at (x, y - 1, z), and each column steps one block
			// toward negative z.
			canTestAir = true;
			posX = x;
			posY = y - 1;
			posZ = z;
			// The row below must not consist of replaceable blocks
			for (int index0 = 0; index0 < (int) width; index0++) {
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
				}
				posZ -= 1;
			}
			// The scan restarts at the origin; columns run toward negative z and rows upward from
			// y.
			if (canTestAir) {
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// Every cell of the window area must be replaceable or already the bottom hinge
				for (int index1 = 0; index1 < (int) width; index1++) {
					for (int index2 = 0; index2 < (int) height; index2++) {
						// Cells whose block entity has BottomHinge set to true pass without a tag
						// check; a missing block entity reads as false.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true) {
							posY += 1;
							continue;
						}
						// Any cell that is neither flagged nor in the tag sets canPlace to false
						// and ends the inner loop.
						if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = true;
						} else {
							canPlace = false;
							break;
						}
						posY += 1;
					}
					// This carries the inner break outward so that the first failing cell stops
					// the whole scan.
					if (!canPlace)
						break;
					posY = y;
					posZ -= 1;
				}
				// The fill walks the same cells in the same order as the check, so it covers only
				// cells that were validated.
				if (canPlace) {
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) width; index3++) {
						for (int index4 = 0; index4 < (int) height; index4++) {
							// Flagged BottomHinge cells are left untouched; only the other cells
							// are replaced.
							if (!(new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true)) {
								// The column at the origin's z gets the right-hinge block and
								// every later column gets the plain window block.
								if (posZ == z) {
									// If the cell holds a fluid source before replacement, the new
									// block is also made waterlogged so the fluid is kept.
									if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Carry over matching properties of the replaced state
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												// Each property of the old state that has the same
												// name on the new block is copied over; a value the
												// new property rejects throws, and the empty catch
												// skips it.
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// Flag 3 both notifies neighbours and sends the change
											// to clients.
											world.m_7731_(_bp, _bs, 3);
										}
										{
											// The block is turned to face WEST if its facing
											// property allows that; otherwise an axis property is
											// set to X, and if it has neither, nothing changes.
											Direction _dir = Direction.WEST;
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
											// This applies only when the new block has a boolean
											// "waterlogged" property.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									} else {
										{
											// This is the same replacement and rotation as above,
											// but without waterlogging, for a cell that held no
											// fluid source.
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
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
									// On the server only, the cell's block entity receives the
									// origin's DoorID string (an empty string if the origin has no
									// block entity), which ties all cells to one door.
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
										// The persistent data is not part of the block state, so
										// the state is re-sent unchanged to make clients refresh
										// the cell.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// Non-first columns repeat the hinge steps with the base
									// window block.
									if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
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
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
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
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									} else {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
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
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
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
							// posY advances for skipped cells too, so the rows stay aligned with
							// the check loop.
							posY += 1;
						}
						// Each new column restarts at the bottom row and shifts one block toward
						// negative z.
						posY = y;
						posZ -= 1;
					}
				} else {
					// The origin block is removed with drops disabled, and the hinge item is
					// returned by hand instead, so the player loses nothing.
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
							// The spawned item cannot be picked up for 10 ticks.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// This is the same removal and refund, reached when the row below failed its
				// check.
				world.m_46961_(new BlockPos(x, y, z), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
