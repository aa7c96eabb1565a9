/*
 * Checks and fills the area a door takes beside its bottom hinge. One pass tests the row beneath
 * the door, a second tests each cell of the area, and a third turns cells into hingeR or base
 * blocks facing south and copies the hinge's DoorID into them. The fields posX, posY and posZ walk
 * the area column by column in every pass and are reset to the hinge before each one.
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
 * Places a door of width by height blocks, starting at the hinge position and running toward
 * negative x, but only if the hinge block faces south. If the checks fail, the hinge is removed
 * and dropped as an item.
 */
public class DoorHingeBlockIsPlacedBySouthRProcedure {
	/**
	 * Coordinates are doubles, and each new BlockPos floors them. The hinge's block entity must
	 * already hold BottomHinge and DoorID, which the Main procedures write before calling here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		// Cells in this tag count as free space for the door; the row underneath must hold no
		// tagged block at all.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hingeR fills the hinge column above the bottom hinge and base fills the other columns;
		// hinge only supplies the dropped item when placement fails.
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// Cast to int by the loops: width counts columns from x toward negative x, height counts
		// rows from y upward, at a fixed z. For example, width 2 and height 3 cover x and x-1,
		// rows y to y+2.
		height = 1;
		width = 1;
		// Facing is read from a "facing" property first, then from a positive-direction "axis"
		// property. Blocks with neither are treated as facing north, so they fail this check.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// Applies only when the first element of m_6908_() is an Axis, and then yields
				// that axis's positive direction, so an axis of Z passes the south check.
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection((world.m_8055_(new BlockPos(x, y, z)))) == Direction.SOUTH) {
			// Starts true so that a width of 0, where the loop never runs, still passes; the later
			// passes then do nothing either, and the hinge stays as placed.
			canTestAir = true;
			posX = x;
			posY = y - 1;
			posZ = z;
			// Ground check: one block at y-1 per column. The first tagged block stops the loop
			// with canTestAir false; with width 1, only the block under the hinge is tested.
			for (int index0 = 0; index0 < (int) (width); index0++) {
				// Lower-cased with a fixed English locale because ResourceLocation paths must be
				// lower case, and the system default locale could map letters differently.
				if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
					posX = posX - 1;
				}
			}
			// A failed ground check skips the area check and goes straight to the removal branch.
			if (canTestAir) {
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// Area check: each column is walked from row y upward, and each cell must be
				// either a bottom hinge or a tagged block.
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						// Reads a flag from the block entity's persistent data; a position with no
						// block entity gives false.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							// The first cell is the hinge itself, which passes here by its flag
							// and is never tested against the tag.
							posY = posY + 1;
						} else if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = true;
							posY = posY + 1;
						} else {
							canPlace = false;
							// This break leaves only the row loop; the canPlace test just below
							// then ends the column loop.
							break;
						}
					}
					if (canPlace) {
						posY = y;
						posX = posX - 1;
					} else {
						break;
					}
				}
				if (canPlace) {
					posX = x;
					posY = y;
					posZ = z;
					// Fill pass over the same cells in the same order, reached only after every
					// cell has passed.
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							// Bottom hinges are left untouched and keep the DoorID set when they
							// were placed.
							if (!new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
								if (posX == x) {
									// Both branches place the same block and facing; this one,
									// taken when m_60819_().m_76170_() is true, also sets
									// waterlogged afterwards.
									if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Copies each old property whose name exists on the
											// new block; a value the new block rejects throws, and
											// the empty catch keeps the new block's own value
											// instead of aborting.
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
											// Facing is forced to south after the copy, because
											// the copy may have carried over the old block's
											// facing.
											Direction _dir = Direction.SOUTH;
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
											// Only blocks that declare a waterlogged boolean are
											// changed.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									} else {
										{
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
											Direction _dir = Direction.SOUTH;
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
									// Runs only when world.m_5776_() is false, the same guard the
									// Main procedures use.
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
										// The same state is passed as both old and new, so the
										// block itself is not changed here.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// Columns other than the hinge's go through the same steps,
									// with base in place of hingeR.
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
											Direction _dir = Direction.SOUTH;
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
											Direction _dir = Direction.SOUTH;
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
							// Runs for skipped bottom hinges too, keeping the row count in step
							// with height.
							posY = posY + 1;
						}
						posY = y;
						posX = posX - 1;
					}
				} else {
					// Area check failed: the hinge at x, y, z is removed, and an item made from
					// the plain hinge block is spawned at that block's centre.
					world.m_46961_(new BlockPos(x, y, z), false);
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
			} else {
				// Ground check failed: the same removal and drop as above.
				world.m_46961_(new BlockPos(x, y, z), false);
				{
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
}
