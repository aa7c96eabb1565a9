/*
 * Checks whether a south-facing window can be placed from the block at (x, y, z) and then either
 * fills the window's area or removes the origin block. It first requires every block under the
 * bottom row to be outside the replaceable tag. It then requires every cell in the width-by-height
 * area, extending toward negative X and upward, to be either flagged BottomHinge or inside that
 * tag. If both checks pass, each unflagged cell gets the right-hinge window in the origin's column
 * or the plain window elsewhere, faces south, and copies the origin's DoorID. Otherwise the origin
 * is destroyed and a window-hinge item is dropped in its place.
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

public class WindowIsPlacedBySouthRProcedure {
	/**
	 * Does nothing unless the origin block reports SOUTH through the facing helper below. The same
	 * position values drive both the checking passes and the placing pass, so each pass resets
	 * posX, posY and posZ before it starts.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean canPlace = false;
		boolean canTestAir = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These start as air and are replaced at once with the mod's window blocks before anything
		// reads them.
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double width = 0;
		double height = 0;
		// The tag decides which existing blocks the window may overwrite. The two NBT keys are
		// read from and written to block-entity persistent data.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// With width and height both 1, every loop runs once. The support check then looks only at
		// (x, y-1, z), and the placing pass only at (x, y, z).
		width = 1;
		height = 1;
		if (new Object() {
			// Reads a "facing" direction property if the block has one. Otherwise it takes an
			// "axis" enum property whose values are axes and returns the positive direction along
			// it. Blocks with neither report NORTH, so they never pass the SOUTH test.
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
						: Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
			{
				// Starts true, so a width of 0 skips this loop and lets the check pass.
				canTestAir = true;
				posX = x;
				posY = y - 1.0;
				posZ = z;
				{
					for (int index0 = 0; index0 < (int) (width); index0++) {
						// Stops at the first replaceable block under the row, because a window
						// cannot rest on a block that may itself be overwritten.
						if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
							canTestAir = false;
							break;
						} else {
							canTestAir = true;
						}
						// Steps one column toward negative X, matching the direction the later
						// passes use.
						posX = posX - 1.0;
					}
				}
				if (canTestAir) {
					// The area check starts true and is set false by the first cell that is
					// neither flagged nor replaceable.
					canPlace = true;
					posX = x;
					posY = y;
					posZ = z;
					{
						for (int index1 = 0; index1 < (int) (width); index1++) {
							{
								for (int index2 = 0; index2 < (int) (height); index2++) {
									// Cells already flagged BottomHinge, such as the origin once
									// its own block entity sets the flag, count as free. The scan
									// moves past them without testing the tag.
									if (new Object() {
										public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
											BlockEntity blockEntity = world.m_7702_(pos);
											if (blockEntity != null)
												return blockEntity.getPersistentData().m_128471_(tag);
											return false;
										}
									}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == true) {
										posY = posY + 1.0;
									} else if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
										canPlace = true;
										posY = posY + 1.0;
									} else {
										canPlace = false;
										break;
									}
								}
							}
							// Moves to the next column only while the check holds. A failure exits
							// both loops with canPlace still false.
							if (canPlace) {
								posY = y;
								posX = posX - 1.0;
							} else {
								break;
							}
						}
					}
					if (canPlace) {
						posX = x;
						posY = y;
						posZ = z;
						{
							for (int index3 = 0; index3 < (int) (width); index3++) {
								{
									for (int index4 = 0; index4 < (int) (height); index4++) {
										// Flagged cells are left as they are, so a 1×1 window
										// whose origin already has BottomHinge set changes nothing
										// here.
										if (new Object() {
											public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128471_(tag);
												return false;
											}
										}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) == false) {
											// Only the origin's column gets the right-hinge block.
											// Every column further toward negative X gets the
											// plain window.
											if (posX == x) {
												// The fluid check reads the block that is about to
												// be replaced, so a window placed into a water
												// source becomes waterlogged.
												if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
													{
														BlockPos _bp = new BlockPos(posX, posY, posZ);
														BlockState _bs = hingeR;
														BlockState _bso = world.m_8055_(_bp);
														// Carries over every property whose name also exists
														// on the new block. A value the new block rejects
														// throws and is ignored, which leaves the default.
														for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
															Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
															if (_property != null && _bs.m_61143_(_property) != null)
																try {
																	_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
																} catch (Exception e) {
																}
														}
														// Flag 3 updates neighbours and sends the change to
														// clients.
														world.m_7731_(_bp, _bs, 3);
													}
													{
														// Sets facing to SOUTH when the block allows it. If
														// it has no such facing, it falls back to setting an
														// "axis" property to SOUTH's axis, Z.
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
														// Runs after the facing step, so it reads the
														// freshly placed state and adds waterlogged=true
														// only if the block has that property.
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
												// Only the server writes the DoorID. It copies the
												// origin's string, or the helper's empty-string
												// fallback when the origin has no block entity, so
												// every part of the window shares one ID.
												if (!world.m_5776_()) {
													{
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
														// The state is unchanged here. The update only
														// pushes the new block-entity data to clients.
														if (world instanceof Level _level)
															_level.m_7260_(_bp, _bs, _bs, 3);
													}
												}
											} else {
												// This does the same as the hinge branch but uses
												// the plain window block.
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
												// Like the hinge branch, only the server copies the
												// origin's DoorID into this cell.
												if (!world.m_5776_()) {
													{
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
										}
										// Advances a row whether the cell was filled or skipped as
										// flagged.
										posY = posY + 1.0;
									}
								}
								// Returns to the bottom row of the next column toward negative X.
								posY = y;
								posX = posX - 1.0;
							}
						}
					} else {
						// The area check failed, so the origin is removed without its normal
						// drops. One WINDOW_HINGE item is spawned at the block's centre instead,
						// and only on the server.
						world.m_46961_(new BlockPos(x, y, z), false);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
								// The pickup delay keeps the dropped item from being collected for
								// 10 ticks.
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else {
					// The support check failed. The origin is removed and the item dropped just as
					// when the area check fails.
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
}
