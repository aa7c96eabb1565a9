/*
 * Handles a window block whose state faces west. It checks the ground row under the intended area,
 * then checks that the area fits, then either writes west-facing hinge and window blocks or
 * removes the placed block and gives back a hinge item. Control runs through three passes over the
 * same width by height grid: a ground check along +z one level down, a fit check, and a write
 * pass. All three share the posX, posY and posZ cursor, so each pass resets it first. Cells
 * already flagged BottomHinge in their block entity data are accepted and left unchanged. On the
 * server, each written cell with a block entity gets the DoorID string copied from the origin.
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

/**
 * Placement check for a window whose block at (x, y, z) faces west. It fills a width by height
 * area going +z and +y with hinge and window blocks, or breaks the block and drops a hinge item if
 * the area does not fit.
 */
public class WindowIsPlacedByWestRProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		// Both states start as air and are replaced before any use, so the air defaults never
		// reach the world.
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
		// The tag name is stored once and reused by the ground check and the fit check, so adding
		// a block to this block tag changes both checks.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		// These are keys in block entity persistent data: BottomHinge is read as a boolean and
		// DoorID is read and written as a string.
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// The hinge state serves twice: it is the block for the first column and the item dropped
		// when placement fails.
		hinge = (BengalModBlocks.WINDOW_HINGE.get()).m_49966_();
		base = (BengalModBlocks.WINDOW.get()).m_49966_();
		// With height and width both 1, every loop below runs a single pass. The ground check
		// looks at (x, y - 1, z), and the fit check and write pass look only at (x, y, z). Since
		// posZ equals z there, that one cell gets the hinge block.
		height = 1;
		width = 1;
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				// A property named facing is used first. If it is absent, an axis property becomes
				// the positive direction on that axis, so axis X gives EAST, and a block with
				// neither reports NORTH. Only a WEST result goes on; any other result leaves the
				// world unchanged.
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty<?> _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
			canTestAir = true;
			posX = x;
			// The row checked lies one block below the placed block and runs along +z for width
			// blocks.
			posY = y - 1;
			posZ = z;
			// the blocks below the window must not be replaceable
			for (int index0 = 0; index0 < (int) (width); index0++) {
				// One block from the tag anywhere in the ground row fails placement and leads to
				// the break-and-drop branch at the end. Lowercasing with the English locale keeps
				// the tag name the same whatever the default locale is.
				if ((world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH)))))) {
					canTestAir = false;
					break;
				} else {
					// Because canTestAir is reassigned on every pass, a width of zero leaves it at its
					// starting true value.
					canTestAir = true;
					posZ = posZ + 1;
				}
			}
			// The fit check runs only after the ground row passed. canPlace starts true, so a
			// zero-size area would go straight to an empty write pass.
			if (canTestAir) {
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// every cell of the window must be a bottom hinge or a replaceable block
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						if (!(new Object() {
							// Reads a boolean flag from the block entity's persistent data. Cells
							// with no block entity, or without the key, read as false.
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
							if ((world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH)))))) {
								canPlace = true;
								posY = posY + 1;
							} else {
								// One unfit cell stops the inner loop, and the canPlace check
								// after it stops the outer loop too, so canPlace stays false for
								// the branch below.
								canPlace = false;
								break;
							}
						} else {
							posY = posY + 1;
						}
					}
					// Only after a whole column passes does posY go back to y and the scan move
					// one block along +z.
					if (canPlace) {
						posY = y;
						posZ = posZ + 1;
					} else {
						break;
					}
				}
				// The check loops leave posX, posY and posZ partly advanced, so the write pass starts over
				// from the origin.
				if (canPlace) {
					// The write pass visits the same cells in the same order as the fit check.
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							// Cells already flagged BottomHinge are skipped here, so their blocks
							// and data stay as they were.
							if (!(new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
								// The first column (posZ == z) gets hinge blocks and every other
								// column gets plain window blocks.
								if (posZ == z) {
									// A source fluid in the target cell selects this branch. After
									// the block is written and turned west, the waterlogged
									// property is set so the liquid stays. Empty or non-source
									// cells take the else branch, which skips that step.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bsOld = world.m_8055_(_pos);
											// carry over matching properties of the replaced block
											for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsOld.m_61148_().entrySet()) {
												// Properties are matched by name. A value the new
												// block cannot take makes the set throw, and it is
												// skipped, leaving that property at the new block's
												// default.
												Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
													} catch (Exception excp) {
													}
											}
											// Flag 3 notifies neighbors and sends the change to
											// clients; every later write to this cell uses the
											// same flag.
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											// The facing property is set to WEST when it allows
											// that value. Otherwise an axis property gets X, the
											// axis of WEST, and a block with neither keeps its
											// state.
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty<?> _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _ap, _dir.m_122434_()), 3);
											}
										}
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
											if (property instanceof BooleanProperty _wbp)
												world.m_7731_(_pos, _bs.m_61124_(_wbp, true), 3);
										}
									} else {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bsOld = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsOld.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
													} catch (Exception excp) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty<?> _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _ap, _dir.m_122434_()), 3);
											}
										}
									}
									// Only on the server, DoorID is read from the block entity at
									// the origin (x, y, z) and written into this cell's block
									// entity; it is an empty string when the origin has none. The
									// update call passes the same state as old and new, so it
									// resends the cell to clients without changing it.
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
								} else {
									// Columns after the first get the plain window state, with the
									// same property carry-over, west facing and waterlogging rules
									// as the hinge column.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = base;
											BlockState _bsOld = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsOld.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
													} catch (Exception excp) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty<?> _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _ap, _dir.m_122434_()), 3);
											}
										}
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
											if (property instanceof BooleanProperty _wbp)
												world.m_7731_(_pos, _bs.m_61124_(_wbp, true), 3);
										}
									} else {
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = base;
											BlockState _bsOld = world.m_8055_(_pos);
											for (Map.Entry<Property<?>, Comparable<?>> _entry : _bsOld.m_61148_().entrySet()) {
												Property _property = _bs.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
												if (_property != null && _bs.m_61143_(_property) != null)
													try {
														_bs = _bs.m_61124_(_property, (Comparable) _entry.getValue());
													} catch (Exception excp) {
													}
											}
											world.m_7731_(_pos, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty<?> _ap && _ap.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((EnumProperty<Direction.Axis>) _ap, _dir.m_122434_()), 3);
											}
										}
									}
									// This repeats the DoorID copy from the hinge column, so every
									// written cell that has a block entity holds the origin's ID.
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
							// Skipped BottomHinge cells still advance posY, so later cells keep their
							// row positions.
							posY = posY + 1;
						}
						// After each column, posY returns to the bottom row and posZ moves one
						// block along +z, matching the fit check's order.
						posY = y;
						posZ = posZ + 1;
					}
				} else {
					// When the fit check fails, the placed block is destroyed with its own drops
					// turned off. On the server, a single hinge item appears at the block center
					// instead, with a pickup delay of 10 ticks.
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				// When the ground row fails, no blocks are written and the same break-and-drop as
				// a failed fit check follows.
				world.m_46961_(new BlockPos(x, y, z), false);
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
