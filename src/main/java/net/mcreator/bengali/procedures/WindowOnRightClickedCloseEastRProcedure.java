/*
 * Closes a one-block window hinge when it is right-clicked, on the server only. The clicked block
 * must face north and be an open bottom hinge whose Delay reads 0; it is then swapped for the
 * right-hand hinge block, turned east, marked closed and given a Delay of 2. A fixed width and
 * height of 1 set every loop bound, so the search, the room check, the swing pass and the clearing
 * pass each reduce to the clicked cell or to no cells at all. If the room check fails, a wood-hit
 * knock plays at once and three more are queued on the mod's server work queue. State is shared
 * only through the block-entity persistent-data keys BottomHinge, DoorID, IsOpen and Delay.
 */
package net.mcreator.bengali.procedures;

import java.util.Locale;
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
import net.minecraftforge.registries.ForgeRegistries;

public class WindowOnRightClickedCloseEastRProcedure {

	/**
	 * x, y and z locate the clicked block, while hitX, hitY and hitZ are used only as the position
	 * of the sounds. Nothing changes unless the direction, hinge, Delay and room checks all pass
	 * in that order.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		boolean canPlace = false;
		boolean foundBlock = false;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();
		double width = 0;
		double posX = 0;
		double height = 0;
		double posZ = 0;
		double posY = 0;
		double width2 = 0;
		double height2 = 0;
		double posX2 = 0;
		double posZ2 = 0;
		double posY2 = 0;
		// Block tag whose members count as free space for the swinging window; it is lowercased
		// before becoming a ResourceLocation.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Window size in blocks. Every loop bound below is derived from these two values, so with
		// 1 and 1 the search covers one cell and the room-check and clearing loops run zero inner
		// iterations.
		width = 1;
		height = 1;
		// Only the server changes blocks, so a client-side call returns before any lookup.
		if (world.m_5776_())
			return;
		// Facing is read from a facing property, else from the positive end of an axis property
		// (axis Z gives SOUTH), else it defaults to NORTH. Only NORTH lets the search run;
		// otherwise foundBlock stays false and the method does nothing.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp)
					return _bs.m_61143_(_dp);
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
						? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
			// search for the open bottom hinge that belongs to the same door
			width2 = width * 2 - 1;
			// The search area is (2w-1) by (2h-1) cells: with width and height 1 both come to 1,
			// so only (x, y, z) is tested.
			height2 = height * 2 - 1;
			posX = x - (width - 1);
			posY = y;
			posZ = z;
			// Rows go downward from y, and each row scans +x from x-(w-1). On a match both breaks
			// leave posX, posY and posZ on the found hinge, which every later step relies on.
			for (int index0 = 0; index0 < (int) (height2); index0++) {
				for (int index1 = 0; index1 < (int) (width2); index1++) {
					// A match needs BottomHinge true, the same DoorID string as the clicked block,
					// and IsOpen true. A missing block entity reads as false or as an empty
					// string.
					if (new Object() {
						public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128471_(tag);
							return false;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName) && (new Object() {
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
							}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)))
							&& new Object() {
								public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getPersistentData().m_128471_(tag);
									return false;
								}
							}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
						foundBlock = true;
						break;
					}
					posX = posX + 1;
				}
				if (foundBlock) {
					break;
				}
				// x is reset and the scan steps one row down only after a row had no match.
				posX = x - (width - 1);
				posY = posY - 1;
			}
		}
		// The found cell must still be the plain hinge block and its Delay must read exactly 0. A
		// missing block entity reads -1 and fails, while a missing Delay key reads 0 and passes.
		if (foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_() && new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0)) {
			// check that the closed window has room to swing into
			canPlace = true;
			// The room check starts one block south (+z) of the hinge and walks +z, then up a row.
			// Any cell outside the replaceable tag sets canPlace to false and ends both loops.
			// With width 1 the inner loop runs zero times, so canPlace stays true.
			posX2 = posX;
			posY2 = posY;
			posZ2 = posZ + 1;
			for (int index2 = 0; index2 < (int) (height); index2++) {
				for (int index3 = 0; index3 < (int) (width - 1); index3++) {
					if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2))
							.m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH))))) {
						canPlace = false;
						break;
					} else {
						canPlace = true;
					}
					posZ2 = posZ2 + 1;
				}
				if (!(canPlace == true)) {
					break;
				}
				posZ2 = posZ + 1;
				posY2 = posY2 + 1;
			}
			if (canPlace) {
				{
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// A null player sends the close sound to every nearby listener, the
							// clicker included, at the hit point with volume 1 and pitch 0.9.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")), SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
				}
				// The swing pass covers height rows of width cells along +z from the hinge. The
				// cell in the hinge's column (posZ2 == posZ) becomes the right-hand hinge, and the
				// others become the base window block.
				posX2 = posX;
				posY2 = posY;
				posZ2 = posZ;
				for (int index4 = 0; index4 < (int) (height); index4++) {
					for (int index5 = 0; index5 < (int) (width); index5++) {
						if (posX2 == posX && posZ2 == posZ) {
							// replace the block, keeping matching properties and block entity data
							{
								// Each property of the old state is copied by name when the new
								// block has one with the same name; values the new block rejects
								// are dropped silently.
								BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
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
								// The old block entity's data is saved and the entity marked
								// removed before the state is set. That data is then loaded into
								// the new state's block entity, if any, so DoorID, BottomHinge and
								// Delay survive the swap.
								BlockEntity _be = world.m_7702_(_bp);
								CompoundTag _bnbt = null;
								if (_be != null) {
									_bnbt = _be.m_187480_();
									_be.m_7651_();
								}
								// Flag 3 updates neighbours and sends the change to clients.
								world.m_7731_(_bp, _bs, 3);
								if (_bnbt != null) {
									_be = world.m_7702_(_bp);
									if (_be != null) {
										try {
											_be.m_142466_(_bnbt);
										} catch (Exception e) {
										}
									}
								}
							}
							{
								// The new hinge is turned to face EAST, or its axis is set to X if
								// it has an axis property instead. With neither property the state
								// is left as placed.
								Direction _dir = Direction.EAST;
								BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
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
							// Only the bottom hinge cell is marked closed, and the level is told
							// the block changed so the new data is sent out.
							if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
								{
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", false);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							}
						} else {
							// A cell holding a source fluid gets the base block turned east and
							// then set waterlogged if that property exists. Any other cell gets
							// the base block turned east only.
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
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
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									world.m_7731_(_bp, _bs, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(_bp);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception e) {
											}
										}
									}
								}
								{
									Direction _dir = Direction.EAST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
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
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
									if (_property instanceof BooleanProperty _booleanProp)
										world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
								}
							} else {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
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
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									world.m_7731_(_bp, _bs, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(_bp);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception e) {
											}
										}
									}
								}
								{
									Direction _dir = Direction.EAST;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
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
							// Each base block copies the DoorID from the hinge at posX, posY,
							// posZ, so every cell of the closed window carries the same door ID.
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
						// Advance along +z; at the end of a row z is reset to the hinge and the
						// pass moves up one row.
						posZ2 = posZ2 + 1;
					}
					posZ2 = posZ;
					posY2 = posY2 + 1;
				}
				// clear the blocks of the open window
				posX2 = posX - 1;
				posY2 = posY;
				posZ2 = posZ;
				// Clearing walks -x from one block west of the hinge, width-1 cells per row. Cells
				// holding a source fluid become water, and the rest become air. With width 1 no
				// cell is cleared.
				for (int index6 = 0; index6 < (int) (height); index6++) {
					for (int index7 = 0; index7 < (int) (width - 1); index7++) {
						if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
							world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
						} else {
							world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
						}
						posX2 = posX2 - 1;
					}
					posX2 = posX - 1;
					posY2 = posY2 + 1;
				}
				{
					// A Delay of 2 on the hinge makes the zero-Delay check refuse another close
					// for as long as it stays nonzero.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", 2);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
			} else {
				{
					// The room is blocked, so the window stays open. A wood-hit knock plays now at
					// pitch 0.6, and three more are queued with delay arguments 2, 4 and 6 at
					// pitches 1, 0.8 and 1.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f,
									false);
						}
					}
					{
						// The lambda captures world and the hit coordinates, and checks the server
						// side again when it runs.
						BengalMod.queueServerWork(2, () -> {
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1,
											false);
								}
							}
						});
					}
					{
						BengalMod.queueServerWork(4, () -> {
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f,
											false);
								}
							}
						});
					}
					{
						BengalMod.queueServerWork(6, () -> {
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
					}
				}
			}
		}
	}
}
