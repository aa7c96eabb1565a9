/*
 * Completes a door placed facing west at the given position, or undoes it. When the block at (x,
 * y, z) faces west, the code first checks the row beneath the door for a block in the largedoors
 * replaceable tag. It then checks that each cell of the door area is either flagged BottomHinge in
 * its block-entity data or is itself in that tag. If both checks pass, each unflagged cell becomes
 * the right hinge (origin column) or the door base, turned west and waterlogged where a fluid
 * source stood, and on the server each one takes the origin's DoorID string. If either check
 * fails, the origin block is removed and a hinge item is dropped in its place.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only the static entry point and keeps no state between calls, so each placement is judged
 * from the current world alone.
 */
public class DoorHingeBlockIsPlacedByWestProcedure {
	/**
	 * Coordinates arrive as doubles and become block positions through new BlockPos at each use.
	 * Nothing is returned; failure shows only as the origin block being removed and an item
	 * dropped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These air defaults are overwritten below before any use.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		nbtDoorIDName = "DoorID";
		nbtBottomHingeName = "BottomHinge";
		// The tag id is lower-cased with the English locale before each lookup, so a mixed-case
		// edit to this string still resolves to the same tag.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// Width counts columns stepped toward negative Z, and height counts rows stepped upward.
		// With both at 1, every loop below runs once, so only the origin cell and the cell beneath
		// it are examined.
		height = 1;
		width = 1;
		// Only a west facing proceeds; any other result falls through and the call changes
		// nothing.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				// A block with no facing but with an axis property maps to the positive end of
				// that axis, e.g. axis X gives EAST, and a block with neither gives NORTH, so
				// neither case can pass the WEST check.
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
			// The blocks underneath the door must not be replaceable
			canTestAir = true;
			// The support scan starts one block below the origin and walks toward negative Z, one
			// cell per column.
			posX = x;
			posY = y - 1;
			posZ = z;
			for (int index0 = 0; index0 < (int) (width); index0++) {
				// A replaceable block underneath ends the scan at once and leaves canTestAir
				// false, which leads to the door being removed.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
					posZ = posZ - 1;
				}
			}
			if (canTestAir) {
				// The door area itself must be replaceable, except for the bottom hinge
				canPlace = true;
				// The scan restarts at the origin. posY climbs within a column and is reset by the
				// outer loop before posZ moves on.
				posX = x;
				posY = y;
				posZ = z;
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						// A cell flagged BottomHinge in its block-entity data is accepted without
						// a tag check. A cell with no block entity reads false here and must pass
						// the tag test.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							posY = posY + 1;
						} else {
							if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
								canPlace = true;
								posY = posY + 1;
							} else {
								// The first non-replaceable cell breaks the inner loop, and the
								// check at the end of the outer loop then breaks that loop too, so
								// canPlace stays false.
								canPlace = false;
								break;
							}
						}
					}
					if (canPlace) {
						posY = y;
						posZ = posZ - 1;
					} else {
						break;
					}
				}
				if (canPlace) {
					// Fill the door area: the hinge column gets the right hinge, the rest the door base
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							// BottomHinge cells are left untouched, but posY still advances past
							// them below.
							if (!new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
								// Only the column at the origin's Z gets the right hinge; each
								// column stepped toward negative Z gets the door base.
								if (posZ == z) {
									// The fluid test reads the cell before it is replaced; a
									// source here makes the new block waterlogged once it is set.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Each property of the old state is copied onto the
											// new one when the new block has a property with the
											// same name. Values that do not fit are dropped
											// silently, so the new block keeps its default for
											// them.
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
											// Facing is then forced to WEST, overriding any copied
											// value. A block with only an axis property gets the X
											// axis instead, and a block with neither is left as
											// set.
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
											// Blocks without a waterlogged property skip this
											// step.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									} else {
										{
											// With no fluid source present, the same replacement
											// and turn apply without the waterlogged step.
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
									// On the server only, the DoorID string stored at the origin
									// is written into the new block entity, so each filled cell
									// carries the origin's id. An origin without a block entity
									// yields an empty string.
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
										// The update is sent with the same state as old and new,
										// so clients are told about the block entity's changed
										// data.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// Base cells follow the same steps as the hinge column, using
									// the door base state.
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
									// Base cells also take the origin's DoorID on the server.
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
							// posY advances for every row, filled or skipped, keeping it in step
							// with index4.
							posY = posY + 1;
						}
						// Reset to the origin height and step one column toward negative Z.
						posY = y;
						posZ = posZ - 1;
					}
				} else {
					// When the area check fails, the origin block is removed without its drops. On
					// the server, a single hinge item is spawned at the block centre with a pickup
					// delay of 10, so one hinge item replaces the removed block.
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(hinge.m_60734_()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// A failed support check ends the same way as a failed area check.
				world.m_46961_(new BlockPos(x, y, z), false);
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
