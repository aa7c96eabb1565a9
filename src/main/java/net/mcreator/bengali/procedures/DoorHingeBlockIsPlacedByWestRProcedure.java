/*
 * Validates and builds a door anchored at a west-facing hinge. It acts only when the block at the
 * given position faces west. It then checks a ground row one block below and the width x height
 * space along +Z and +Y, and places blocks only if both checks pass. All three passes move the
 * shared cursor posX/posY/posZ, which is reset to the hinge coordinates before each pass. If
 * either check fails, the hinge block is removed and dropped as an item.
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

public class DoorHingeBlockIsPlacedByWestRProcedure {

	/**
	 * x, y and z give the block whose direction is tested, whose DoorID is copied into every
	 * placed block and which is removed on failure; when that block does not face west the method
	 * does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// canPlace carries each pass's result into the next; with width 0 no loop runs, canPlace
		// stays true and nothing is placed or dropped.
		boolean canPlace = false;
		// Initial values only; both are overwritten with the default states of the mod's hinge and
		// door blocks before first use.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posY = 0;
		double posX = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		String nbtDoorIDName = "";
		// The same tag decides both that ground is invalid and that a cell is free to build in;
		// the string is lower-cased with Locale.ENGLISH each time a ResourceLocation is built from
		// it.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		// Keys into block entities' persistent data: cells whose BottomHinge flag is set are
		// skipped by the space check and by placement, and DoorID is copied from the hinge into
		// each placed block.
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hinge = (BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_());
		base = (BengalModBlocks.WOOD_DOOR.get().m_49966_());
		// height runs along +Y and width along +Z from the hinge. With both at 1 every loop below
		// runs once. Larger values give a width x height grid, for example 2 x 3 covers z..z+1
		// and y..y+2.
		height = 1;
		width = 1;
		if (new Object() {
			// Resolves a state's direction: a "facing" direction property wins, otherwise an
			// "axis" property maps to that axis's positive direction, otherwise NORTH.
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				// Because an axis maps only to EAST, UP or SOUTH, only a block whose facing
				// property is WEST passes the test below.
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty<?> _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.WEST) {
			canPlace = true;
			posX = x;
			// The ground row is one block below the hinge and spans the same width along +Z.
			posY = y - 1;
			posZ = z;
			// the door needs solid ground: a replaceable block underneath makes placement invalid
			for (int index0 = 0; index0 < (int) (width); index0++) {
				// The first replaceable block in the ground row at (x, y-1, posZ) fails the whole
				// check.
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
					canPlace = false;
					break;
				}
				// Reset on each passing cell; with width 1 the single cell (x, y-1, z) decides the
				// result.
				canPlace = true;
				posZ = posZ + 1;
			}
			if (canPlace) {
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// The outer loop steps columns along +Z and the inner loop rows along +Y; the
				// cursor fields, not the index variables, give the position.
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						if (!new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								// A missing block entity and a missing key both read as false, so
								// ordinary blocks are always tested against the tag.
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
							// An unflagged cell passes only if its block is in the replaceable
							// tag; one block outside the tag fails the whole door.
							if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
								canPlace = true;
							} else {
								canPlace = false;
								break;
							}
						}
						posY = posY + 1;
					}
					// The inner break only leaves the height loop, so this second break is needed
					// to stop the width loop too.
					if (!canPlace) {
						break;
					}
					// Back to the bottom row before stepping to the next column; without this
					// reset posY would keep climbing from the previous column's top.
					posY = y;
					posZ = posZ + 1;
				}
				// The placement pass runs only after both checks have passed, with the cursor
				// restarted at the hinge.
				if (canPlace) {
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							if (!new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
								// The column at the hinge's z gets hinge blocks and every other
								// column gets base blocks. Example with width 2 and height 3: (x,
								// y..y+2, z) become hinge and (x, y..y+2, z+1) become base,
								// skipping any cell flagged BottomHinge.
								if (posZ == z) {
									// source fluid at the position: place the block waterlogged
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											// carry over matching properties of the old state
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												// Properties are matched by name; a value the new
												// block rejects throws, the exception is ignored and
												// the new block keeps its default for that property.
												Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (property != null && _bs.m_61143_(property) != null)
													try {
														_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// Flag 3 notifies neighbours and sends the change to
											// clients; every setBlock here uses it.
											world.m_7731_(_bp, _bs, 3);
										}
										{
											// Turns the block west through its facing property if
											// that allows WEST, otherwise sets its axis property
											// to X if allowed; a block with neither is left as
											// placed. Each step rereads the world state, so it
											// builds on the previous setBlock.
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_prop instanceof EnumProperty<?> _ep && _ep.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((Property) _ep, _dir.m_122434_()), 3);
											}
										}
										{
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											// Only blocks with a boolean waterlogged property are
											// changed; others keep the state set just above.
											if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
												world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
									} else {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hinge;
											BlockState _bso = world.m_8055_(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (property != null && _bs.m_61143_(property) != null)
													try {
														_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_prop instanceof EnumProperty<?> _ep && _ep.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((Property) _ep, _dir.m_122434_()), 3);
											}
										}
									}
									// Server side only: copies the DoorID string from the block
									// entity at the hinge position into this cell's persistent
									// data. A missing block entity or key at the hinge gives an
									// empty string, and a missing block entity at this cell skips
									// the copy.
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
										// Old and new states are the same, so this only signals an
										// update for the position after its block-entity data
										// changed; it needs a full Level, not just a
										// LevelAccessor.
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								} else {
									// This branch does the same as the hinge column, but uses
									// base.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = base;
											BlockState _bso = world.m_8055_(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
												Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (property != null && _bs.m_61143_(property) != null)
													try {
														_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_prop instanceof EnumProperty<?> _ep && _ep.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((Property) _ep, _dir.m_122434_()), 3);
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
												Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (property != null && _bs.m_61143_(property) != null)
													try {
														_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_bp, _bs, 3);
										}
										{
											Direction _dir = Direction.WEST;
											BlockPos _pos = new BlockPos(posX, posY, posZ);
											BlockState _bs = world.m_8055_(_pos);
											Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
											if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
												world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
											else {
												_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
												if (_prop instanceof EnumProperty<?> _ep && _ep.m_6908_().contains(_dir.m_122434_()))
													world.m_7731_(_pos, _bs.m_61124_((Property) _ep, _dir.m_122434_()), 3);
											}
										}
									}
									// Same DoorID copy and update as for the hinge column.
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
							// Next row up within the current column.
							posY = posY + 1;
						}
						// Same column reset as in the space check.
						posY = y;
						posZ = posZ + 1;
					}
				} else {
					// The space check failed: the hinge position is cleared without drops, and one
					// hinge item is spawned at the block's centre instead.
					world.m_46961_(new BlockPos(x, y, z), false);
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
						// Delay, in ticks, before the dropped item can be picked up.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else {
				// The ground check failed, which ends in the same removal and item drop.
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
