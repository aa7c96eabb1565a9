/*
 * Validates and builds a north-facing window whose origin block is at (x, y, z), on a grid of
 * width by height positions, here 1 by 1. It acts only when the origin state reads as facing
 * north. It then checks the row beneath the grid and then every grid position. On success it fills
 * each non-hinge position with the hinge-R or base window state, turns it north and gives it the
 * origin's DoorID string. If either check fails, it breaks the origin and drops one hinge item.
 * The counters posX, posY and posZ are shared by all loops and reset before each one.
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

public class WindowIsPlacedByNorthRProcedure {
	/**
	 * Coordinates stay doubles and are handed to the BlockPos constructor at every lookup; block
	 * entity data is written only on the side where world.m_5776_() is false.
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
		// The tag id is lower-cased with Locale.ENGLISH before each ResourceLocation is built, so
		// the lookup does not depend on the default locale.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		// hingeR fills the origin column and base fills every other column; hinge is used only as
		// the item dropped on failure.
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// With both sizes 1, every loop below runs once, so only the origin and the block under it
		// are examined; a larger width extends the grid toward increasing x, and a larger height
		// toward increasing y.
		height = 1;
		width = 1;
		// The helper prefers a DirectionProperty named facing. Failing that, it takes an enum
		// property named axis whose first value is an Axis and pairs it with the positive axis
		// direction. A block with neither property reads as NORTH, so it passes this test too.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
			// The row below the window must not consist of replaceable blocks
			canTestAir = true;
			posX = x;
			posY = y - 1;
			posZ = z;
			// The first tagged block beneath the row stops the loop with canTestAir false; the
			// else branch only restates true, and with width 0 the loop is skipped and the true
			// set above stands.
			for (int index0 = 0; index0 < (int) (width); index0++) {
				if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
					canTestAir = false;
					break;
				} else {
					canTestAir = true;
				}
				posX = posX + 1;
			}
			if (canTestAir == true) {
				// Every position of the window must be replaceable or already be the bottom hinge
				canPlace = true;
				posX = x;
				posY = y;
				posZ = z;
				// A position passes if its block entity's persistent data has BottomHinge true, or
				// if its state carries the replaceable tag; a position with no block entity reads
				// false and falls through to the tag test. The inner break leaves only the height
				// loop, so the canPlace check after it is what stops the width loop.
				for (int index1 = 0; index1 < (int) (width); index1++) {
					for (int index2 = 0; index2 < (int) (height); index2++) {
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true) {
							posY = posY + 1;
						} else if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
							canPlace = true;
							posY = posY + 1;
						} else {
							canPlace = false;
							break;
						}
					}
					if (canPlace == false) {
						break;
					}
					posY = y;
					posX = posX + 1;
				}
				if (canPlace == true) {
					// Fill every position except the bottom hinge, copying the door ID onto each part
					posX = x;
					posY = y;
					posZ = z;
					for (int index3 = 0; index3 < (int) (width); index3++) {
						for (int index4 = 0; index4 < (int) (height); index4++) {
							// Positions flagged BottomHinge are left untouched, but posY still
							// advances past them at the end of the inner loop.
							if ((new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) == false) {
								// posX starts at x and only grows, so this holds just for the
								// first column, which gets hingeR; later columns get base.
								if (posX == x) {
									// This branch depends on a test of the position's fluid state;
									// unlike the else branch, it also sets a waterlogged property
									// to true after placing and turning the block.
									if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
										{
											BlockPos _bp = new BlockPos(posX, posY, posZ);
											BlockState _bs = hingeR;
											BlockState _bso = world.m_8055_(_bp);
											// Each property of the state being replaced is copied
											// onto the new state when the new block declares a
											// property with the same name; a value the new
											// property rejects throws, is skipped, and leaves the
											// default.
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
											// Turns the placed block north through its facing
											// property, or, if that property is missing or rejects
											// NORTH, through an axis property set to NORTH's axis;
											// a block with neither is left as placed.
											Direction _dir = Direction.NORTH;
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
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
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
											BlockState _bs = world.m_8055_(_pos);
											// Only blocks that declare a BooleanProperty named
											// waterlogged are changed.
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
											Direction _dir = Direction.NORTH;
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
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
									// The DoorID is read from the origin position's block entity
									// and written into this position's block entity. A missing
									// origin block entity yields an empty string, and a missing
									// block entity here skips the write, though the call on the
									// Level below still runs.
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
									// Same steps as the hinge column above, but with the base
									// state.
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
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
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
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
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
											BlockPos _pos = (new BlockPos(posX, posY, posZ));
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
							// Advances for every position, whether placed or skipped, so the rows
							// line up with the validation pass.
							posY = posY + 1;
						}
						posY = y;
						posX = posX + 1;
					}
				} else {
					// The grid check failed: the origin is broken with false passed, and on a
					// non-client Level one item of the hinge block is spawned at the block centre
					// (x + 0.5, y + 0.5, z + 0.5).
					world.m_46961_(new BlockPos(x, y, z), false);
					{
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// Reached when the row below holds a tagged block, and handled the same way as a
				// grid failure.
				world.m_46961_(new BlockPos(x, y, z), false);
				{
					if (world instanceof Level _level && !_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
