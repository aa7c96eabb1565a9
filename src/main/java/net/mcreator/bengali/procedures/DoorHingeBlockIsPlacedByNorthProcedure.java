/*
 * Runs after a door hinge block is placed at (x, y, z) and, only when the block there faces north,
 * either builds the door or undoes the placement. It first checks the row below the door footprint
 * against a block tag, then checks each cell of a width-by-height footprint that extends toward
 * negative X and upward, skipping cells whose block entity carries the BottomHinge flag. If every
 * checked cell passes, each cell is replaced by the hinge block (origin column) or the door block,
 * turned north, and given the origin's DoorID string. If a check fails, the origin block is
 * removed and one hinge item is dropped in its place.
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

public class DoorHingeBlockIsPlacedByNorthProcedure {

	/**
	 * Takes block coordinates as doubles, and each BlockPos below is built from them directly.
	 * Nothing happens unless the origin's direction, as resolved by the inner helper, is NORTH.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		// These placeholders are overwritten with the mod's hinge and door default states before
		// anything reads them.
		BlockState base = Blocks.f_50016_.m_49966_();
		BlockState hinge = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		String nbtDoorIDName = "";
		// One tag drives both the floor test and the footprint test. Its name is lower-cased in
		// the English locale each time a tag key is built from it.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";

		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		// With width and height both 1, the footprint is just the origin cell (x, y, z) and the
		// floor row is just (x, y - 1, z). Larger values would add columns at x - 1, x - 2, and so
		// on, and rows at y + 1, y + 2, and so on.
		height = 1;
		width = 1;
		if (new Object() {
			// Resolves a state's direction. A DirectionProperty named facing wins; otherwise an
			// enum property named axis whose first value is an Axis yields the positive direction
			// along that axis; otherwise the result is NORTH. So an axis-Z block resolves to the
			// positive-Z direction rather than NORTH and the procedure does nothing, while a block
			// with neither property is treated as north-facing.
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
			// Starting true means a width of 0 would still pass the floor test. Each column then
			// overwrites the flag, and a single tagged block below ends the scan with it false.
			canTestAir = true;
			posX = x;
			posY = y - 1;
			posZ = z;
			// the row below the door must not be made of replaceable blocks
			for (int index0 = 0; index0 < (int) (width); index0++) {
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
				}
				// Columns advance toward negative X, matching the footprint scans that follow.
				posX = posX - 1;
			}
			if (canTestAir) {
				// canPlace starts true, so a footprint in which the scan skips every cell for
				// carrying the BottomHinge flag still counts as placeable.
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						// A cell whose block entity stores BottomHinge as true is left out of the
						// check. A cell with no block entity reads false and is checked.
						if (!(new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
							if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
								canPlace = true;
							} else {
								canPlace = false;
								// This break leaves only the row loop. The column loop then sees
								// canPlace false and stops as well.
								break;
							}
						}
						// Each row moves one block up. After a full column the row is reset to y
						// and the column steps to x - 1.
						posY = posY + 1;
					}
					if (canPlace) {
						posY = y;
						posX = posX - 1;
					} else {
						break;
					}
				}
				// Placement repeats the same traversal and the same BottomHinge skip, so only the
				// cells that were checked get replaced.
				if (canPlace) {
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
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
								// The origin column receives the hinge state and every other
								// column receives the door state. With width 1, only the hinge is
								// placed.
								if (posX == x) {
									// The check on the cell's present state decides whether the
									// new block is also set waterlogged. That is why it is read
									// before the cell is overwritten.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											// Carries over each property of the old state whose
											// name the new state also has. A value the new state
											// rejects throws and is ignored, leaving that property
											// at its default.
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
											// The block is turned north through facing if that
											// property allows NORTH, or else through axis set to
											// NORTH's axis (Z). A state with neither property
											// keeps whatever the copy produced.
											Direction _dir = Direction.NORTH;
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
											// Only states with a BooleanProperty named waterlogged
											// are changed; all others are left as placed.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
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
											Direction _dir = Direction.NORTH;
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
									// Block-entity data is written only when m_5776_ is false. The
									// DoorID string is read from the origin's block entity, or is
									// empty when the origin has none, and is stored on the new
									// cell. m_7260_ is then called on the cell with its current
									// state passed as both old and new.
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
									// Door cells follow the same steps as the hinge cell, but they
									// use the door state.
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
											Direction _dir = Direction.NORTH;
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
											Direction _dir = Direction.NORTH;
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
									// Door cells also take the origin's DoorID, so every placed
									// block of one door carries the same value.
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
							// Rows skipped for the BottomHinge flag still advance here, which
							// keeps the row position in step with the scan.
							posY = posY + 1;
						}
						posY = y;
						posX = posX - 1;
					}
				} else {
					// A footprint cell outside the tag undoes the placement. The origin block is
					// removed with false passed. When the world is a Level and m_5776_ is false,
					// one hinge-block item is spawned at the block centre (+0.5 on each axis) with
					// m_32010_ given 10.
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					return;
				}
			} else {
				// The same undo runs when the floor row contains a tagged block.
				world.m_46961_(new BlockPos(x, y, z), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				return;
			}
		}
	}
}
