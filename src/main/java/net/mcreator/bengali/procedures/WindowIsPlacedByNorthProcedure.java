/*
 * Checks whether a north-facing window can be placed at a block position. If it can, it fills the
 * window area with a hinge column and window blocks; if it cannot, it removes the origin block and
 * drops a hinge item. The origin must first report NORTH. The row beneath must then hold no block
 * in the replaceable tag, and each cell of the area must already be marked as a bottom hinge or be
 * in that tag. Three scans run in order over the same cells, each resetting the position counters
 * to the origin: the row below, the area check, then placement. On the server, placed cells
 * receive the origin's DoorID string.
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
 * Holds no fields; every value used by the procedure lives in locals of execute.
 */
public class WindowIsPlacedByNorthProcedure {
	/**
	 * Does nothing unless the origin block reports NORTH. The double coordinates are turned into
	 * BlockPos values, which floors them to block coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		// Both start as the default air state and are overwritten with the window blocks' default
		// states before any use.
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
		// The tag name is lower-cased with the English locale each time it is turned into a block
		// tag key.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hinge goes into the origin column, where posX equals x, and base goes into every other
		// column.
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// The window area is width columns by height rows. Columns run toward -X from x and rows
		// run toward +Y from y. Both values are cast to int in the loops, so 1 and 1 means only
		// the origin cell is checked and filled.
		height = 1;
		width = 1;
		// The facing property is looked up by name first. If it is absent, an enum property named
		// axis whose values are axes gives the positive direction on that axis. A Z axis yields
		// SOUTH, X yields EAST and Y yields UP, so an axis-based block never passes this test. A
		// block with neither property falls back to NORTH and does pass.
		if ((new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z)))) == Direction.NORTH) {
			// the block below must not be a replaceable block
			canTestAir = true;
			// Scans the row below the window, one cell per column, stepping toward -X. Any cell in
			// the required tag sets canTestAir to false and stops the scan, and that leads to the
			// break-and-drop branch.
			posX = x;
			posY = y - 1;
			posZ = z;
			for (int index0 = 0; index0 < (int) (width); index0++) {
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
					posX = posX - 1;
				}
			}
			// canTestAir ends true only if no cell below is in the tag. With width 2 the cells
			// checked are (x, y-1) and (x-1, y-1).
			if (canTestAir == true) {
				// every cell must be a hinge already or a replaceable block
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// A cell passes if its block entity has BottomHinge set, or if its block is in the
				// tag. The first failing cell ends both loops with canPlace false.
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						// getValue reads a boolean from the block entity's persistent data and
						// returns false when the cell has no block entity. A plain block can
						// therefore pass only through the tag test below.
						if (!(new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true)) {
							if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH))))) {
								canPlace = true;
							} else {
								canPlace = false;
								break;
							}
						}
						// Rows advance upward. After each column, posY is reset to y and the
						// scan moves one column toward -X.
						posY = posY + 1;
					}
					// The break above leaves only the row loop, so this check is what stops the
					// column loop on the first failure.
					if (canPlace == false) {
						break;
					}
					posY = y;
					posX = posX - 1;
				}
				// Placement repeats the same column-then-row walk from the origin. Cells already
				// marked BottomHinge are left untouched, and every other cell is replaced.
				if (canPlace == true) {
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							if (!(new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true)) {
								// Only the first column, at x itself, gets hinge blocks. With
								// width 3, the columns at x-1 and x-2 would get base blocks.
								if (posX == x) {
									// The fluid is read before the cell is overwritten. A source
									// fluid in the cell leads to the waterlogged step after
									// placement, while a flowing fluid or none skips it.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											// Carries over each property of the old state whose
											// name the new block also has. If a value is rejected
											// by the new property, the exception is swallowed and
											// the new block's default value stays.
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
											// Forces facing to NORTH when the new block has a
											// facing property that allows it. Otherwise an axis
											// property is set to Z, the axis of NORTH. If the
											// block has neither property, the state stays as
											// placed.
											Direction dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											Direction _direction = dir;
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _direction), 3);
											} else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _direction.m_122434_()), 3);
											}
										}
										{
											// Sets waterlogged to true only if the placed block
											// has a boolean property with that name.
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
											if (_property instanceof BooleanProperty _dp)
												world.m_7731_(_pos, _bs.m_61124_(_dp, true), 3);
										}
									} else {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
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
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											Direction _direction = dir;
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _direction), 3);
											} else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _direction.m_122434_()), 3);
											}
										}
									}
									// Runs only when the world is not client side. DoorID is read
									// from the origin cell, which may itself have just been
									// replaced in this loop. If the origin has no block entity, an
									// empty string is stored.
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										// A cell whose new block has no block entity gets no
										// DoorID, but the block update below still runs.
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_(nbtDoorIDName,
													(new Object() {
														public String getValue(LevelAccessor world, BlockPos pos, String tag) {
															BlockEntity blockEntity = world.m_7702_(pos);
															if (blockEntity != null)
																return blockEntity.getPersistentData().m_128461_(tag);
															return "";
														}
													}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)));
										// Sends a block update for the cell with identical old and
										// new states. This happens only when the accessor is a
										// full Level.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// Columns other than the origin follow the same steps with the
									// window state instead of the hinge state: fluid check,
									// property copy, north facing and DoorID copy.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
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
											Direction dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											Direction _direction = dir;
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _direction), 3);
											} else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _direction.m_122434_()), 3);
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
											Direction dir = Direction.NORTH;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											Direction _direction = dir;
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_direction)) {
												world.m_7731_(_pos, _bs.m_61124_(_dp, _direction), 3);
											} else {
												_property = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_direction.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_(_ap, _direction.m_122434_()), 3);
											}
										}
									}
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128359_(nbtDoorIDName,
													(new Object() {
														public String getValue(LevelAccessor world, BlockPos pos, String tag) {
															BlockEntity blockEntity = world.m_7702_(pos);
															if (blockEntity != null)
																return blockEntity.getPersistentData().m_128461_(tag);
															return "";
														}
													}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
							// Advances a row whether or not the cell was replaced, so marked hinge
							// cells are skipped but still counted.
							posY = posY + 1;
						}
						posY = y;
						posX = posX - 1;
					}
				} else {
					{
						// The area check failed. The origin block is destroyed without its own
						// drops, and one hinge block item is spawned at the block centre instead.
						BlockPos _pos = new BlockPos(x, y, z);
						world.m_46961_(_pos, false);
					}
					// The item is spawned only on the server and only when the accessor is a
					// Level; the block is destroyed either way.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
							// A pickup delay of 10 ticks keeps the dropped item from being
							// collected the moment it appears.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				{
					// Performs the same removal and hinge drop as above, reached when a cell in
					// the row below is in the tag.
					BlockPos _pos = new BlockPos(x, y, z);
					world.m_46961_(_pos, false);
				}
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
