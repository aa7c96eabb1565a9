/*
 * Closes a door that swings on the right-hand hinge when one of its blocks is clicked, but only
 * when the clicked block faces SOUTH. It scans a grid around the click for the bottom hinge whose
 * DoorID matches the clicked block's and whose IsOpen flag is set. It then checks that this hinge
 * is the WOOD_DOOR_HINGE block and that its Delay is 0. If the cells the closed door will fill
 * carry the replaceable-block tag, it plays a close sound, rebuilds the door toward smaller Z
 * facing WEST, clears cells beside the hinge toward larger X and sets Delay to 2. If any of those
 * cells lacks the tag, it plays a wood-hit sound at once and three more later through
 * BengalMod.queueServerWork, leaving the blocks unchanged.
 */
package net.mcreator.bengali.procedures;

import java.util.Map;

import net.mcreator.bengali.BengalMod;
import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorHingeOnBlockRightClickedWestCloseRProcedure {
	/**
	 * x, y and z locate the clicked door block, which is both the search origin and the source of
	 * the DoorID to match; hitX, hitY and hitZ only place the sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		// These start as the default state of Blocks.f_50016_ and are always overwritten with the
		// mod's door blocks below before any use.
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double posX = 0;
		double posX2 = 0;
		double posY = 0;
		double posZ = 0;
		double posZ2 = 0;
		double posY2 = 0;
		double width = 0;
		double height = 0;
		//Config 
		//Basic
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		//Advanced
		nbtBottomHingeName = "BottomHinge";
		// BottomHinge and DoorID are the keys read from block entity persistent data; BottomHinge
		// marks the cell the search looks for and DoorID ties a door's blocks together.
		nbtDoorIDName = "DoorID";
		//Blocks
		hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
		base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
		//Size 	
		height = 1;
		// With width and height both 1, the search checks only the clicked block, the rebuild
		// covers only the hinge cell and the clearing pass places nothing.
		width = 1;


		//Code, Variables, etc
		if (!world.m_5776_()) {
			// A "facing" direction property is returned as is; otherwise an "axis" property
			// holding Direction.Axis values maps to that axis's positive direction, and anything
			// else counts as NORTH. Only SOUTH lets the search run, so for every other result
			// foundBlock stays false and the procedure does nothing at all.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
				// The grid spans 2*width-1 columns and 2*height-1 rows; with width 2 and height 2
				// that is 3 by 3, starting at x-1 on the clicked row and moving toward larger X,
				// then down one row at a time.
				posX2 = (((width) * 2) - 1);
				posY2 = (((height) * 2) - 1);
				posX = x - (width - 1);
				posY = y;
				posZ = z;
				for (int index0 = 0; index0 < (int) (posY2); index0++) {
					for (int index1 = 0; index1 < (int) (posX2); index1++) {
						// A cell matches only when its block entity has BottomHinge true, its
						// DoorID equals the clicked block's DoorID, and IsOpen is true; a cell
						// with no block entity fails the first check.
						if (new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)
								&& new Object() {
									public String getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128461_(tag);
										return "";
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)
										.equals(new Object() {
											public String getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128461_(tag);
												return "";
											}
										}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))
								&& new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
							// After both breaks, posX, posY and posZ still point at the matching
							// hinge. Everything after this depends on that position.
							foundBlock = true;
							break;
						}
						posX = posX + 1;
					}
					if (foundBlock == true) {
						break;
					}
					// Each new row restarts at the leftmost column one block lower, so the hinge
					// is only looked for at or below the clicked row.
					posX = x - (width - 1);
					posY = posY - 1;
				}
			}
			// The Delay lookup gives -1 when there is no block entity, so such a hinge never
			// passes; any nonzero Delay, such as the 2 written after a close, also blocks the
			// action.
			if (foundBlock == true && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				posX2 = posX;
				posY2 = posY;
				// The closed door reaches from the hinge toward smaller Z, so the check starts one
				// block that way at the hinge's height and climbs one row per outer pass.
				posZ2 = posZ - 1;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					// This runs width-1 times. With width 1 it never runs, so canPlace stays
					// true.
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// Each checked cell must carry the block tag named by
						// tagReplaceableBlocks, lowercased; the first cell without it sets
						// canPlace false and ends both loops. With width 2 and height 2 the cells
						// checked are (posX, posY, posZ-1) and (posX, posY+1, posZ-1).
						if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2))
								.m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = false;
							break;
						}
						canPlace = true;
						posZ2 = posZ2 - 1;
					}
					if (canPlace == false) {
						break;
					}
					posZ2 = posZ - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					if (!world.m_5776_() && (world instanceof Level _level)) {
						if (!_level.m_5776_()) {
							// The close sound plays at the click point with pitch 0.9, before any
							// block changes.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close"))), SoundSource.BLOCKS, 1,
									0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close"))), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Rebuild pass: rows climb from the hinge's Y, and each row runs width cells
					// from the hinge's Z toward smaller Z.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {
							// The cell at the hinge's Z in every row becomes the right hinge
							// block; all other cells become the base door block.
							if (posX2 == posX && posZ2 == posZ) {
								{
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hingeR;
									BlockState _bso = world.m_8055_(_pos);
									// Copies each property of the old state whose name also exists
									// on the new block; a value the new block rejects throws and
									// is skipped, so that property keeps the new block's default.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// The old block entity's NBT is taken before the block is
									// replaced and loaded into the new block entity afterwards; a
									// failed load is ignored and leaves the new entity as placed.
									BlockEntity _be = world.m_7702_(_pos);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									world.m_7731_(_pos, _bs, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(_pos);
										if (_be != null)
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
									}
								}
								{
									// Turns the new block to face WEST; if no "facing" property
									// allows WEST, an "axis" property is set to WEST's axis when
									// allowed, and otherwise the state is left as it is.
									Direction _dir = Direction.WEST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_())) {
											world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
										}
									}
								}
								// Only the bottom hinge cell, at the exact found position, gets
								// IsOpen cleared; hinge cells in higher rows are not touched here.
								if ((posX2 == posX && posY2 == posY && posZ2 == posZ) && !world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX, posY, posZ);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128379_("IsOpen", false);
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							} else {
								// When the fluid test on the old cell's fluid state passes, the
								// base block is placed and turned as in the other branch and then
								// also gets its "waterlogged" property set true if it has one.
								if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _be = world.m_7702_(_pos);
										CompoundTag _bnbt = null;
										if (_be != null) {
											_bnbt = _be.m_187480_();
											_be.m_7651_();
										}
										world.m_7731_(_pos, _bs, 3);
										if (_bnbt != null) {
											_be = world.m_7702_(_pos);
											if (_be != null)
												try {
													_be.m_142466_(_bnbt);
												} catch (Exception ignored) {
												}
										}
									}
									{
										Direction _dir = Direction.WEST;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										} else {
											_property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_())) {
												world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
											}
										}
									}
									{
										// The state is read back after the facing change, so
										// setting waterlogged keeps the new facing.
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
										if (_property instanceof BooleanProperty _bp) {
											world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
										}
									}
								} else {
									{
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = base;
										BlockState _bso = world.m_8055_(_pos);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
											Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
											if (_property != null && _bs.m_61143_(_property) != null)
												try {
													_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										BlockEntity _be = world.m_7702_(_pos);
										CompoundTag _bnbt = null;
										if (_be != null) {
											_bnbt = _be.m_187480_();
											_be.m_7651_();
										}
										world.m_7731_(_pos, _bs, 3);
										if (_bnbt != null) {
											_be = world.m_7702_(_pos);
											if (_be != null)
												try {
													_be.m_142466_(_bnbt);
												} catch (Exception ignored) {
												}
										}
									}
									{
										Direction _dir = Direction.WEST;
										BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
										BlockState _bs = world.m_8055_(_pos);
										Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
										if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
											world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
										} else {
											_property = _bs.m_60734_().m_49965_().m_61081_("axis");
											if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_dir.m_122434_())) {
												world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
											}
										}
									}
								}
								// Each non-hinge cell gets the hinge's DoorID written into its
								// block entity, linking it to the same door; a cell without a
								// block entity is skipped.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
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
										}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName));
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
							// Steps one block toward smaller Z; the reset after each row brings Z
							// back to the hinge's column before climbing.
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ;
						posY2 = posY2 + 1;
					}
					// Clearing pass: in each of the height rows it replaces the width-1 cells
					// starting at posX+1 toward larger X; with width 1 it never runs.
					posX2 = posX + 1;
					posY2 = posY;
					posZ2 = posZ;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							// Each cleared cell becomes the default state of Blocks.f_49990_ when
							// the fluid test passes there, and of Blocks.f_50016_ otherwise.
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posX2 = posX2 + 1;
						}
						posX2 = posX + 1;
						posY2 = posY2 + 1;
					}
					// Writing Delay 2 on the hinge makes the Delay == 0 check fail for later
					// clicks until the value reads 0 again.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", 2);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else {
					// Blocked path: no blocks change, and one wood-hit sound at pitch 0.6 plays
					// right away.
					if (!world.m_5776_() && (world instanceof Level _level)) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.6f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.6f, false);
						}
					}
					// Three more wood-hit sounds are queued with delays 2, 4 and 6 and pitches 1,
					// 0.8 and 1; each task checks again that world is a Level when it runs.
					BengalMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1, false);
							}
						}
					});
					BengalMod.queueServerWork(4, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
					});
					BengalMod.queueServerWork(6, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1, false);
							}
						}
					});
				}
			}
		}
	}
}
