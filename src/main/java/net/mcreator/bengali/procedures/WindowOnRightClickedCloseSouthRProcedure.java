/*
 * Closes a hinged multi-block door when one of its blocks is right-clicked on the server. It first
 * finds the door's open bottom hinge near the clicked block, which must face east. It then checks
 * that the cells the closed door will fill are replaceable, rebuilds the door facing south along
 * the negative X axis, and clears the cells the open door used. The pieces share state only
 * through each block entity's persistent data: BottomHinge and DoorID link the pieces to one door,
 * and IsOpen and Delay gate repeated toggles. If the space is blocked, a short series of knock
 * sounds plays and no block changes.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WindowOnRightClickedCloseSouthRProcedure {

	/**
	 * x, y, z is the clicked block, and hitX, hitY, hitZ is used only as the sound position. Every
	 * world change sits inside the isClientSide check below, so calls on the client do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		// Pre-initialize all block state variables upfront
		BlockState hinge = Blocks.f_50016_.m_49966_();
		BlockState hingeR = Blocks.f_50016_.m_49966_();
		BlockState base = Blocks.f_50016_.m_49966_();

		// Initialize all placement variables
		boolean canPlace = false;
		double width2 = 0;
		boolean foundBlock = false;
		double posX = 0;
		double posX2 = 0;
		double posY = 0;
		double posY2 = 0;
		double height2 = 0;
		double posZ = 0;
		double posZ2 = 0;
		double width = 0;
		double height = 0;
		String nbtDoorIDName = "";
		String tagReplaceableBlocks = "";
		String nbtBottomHingeName = "";

		// Replace placeable blocks tag name here
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";

		// Replace the NBT bottom hinge name here
		nbtBottomHingeName = "BottomHinge";

		// Replace the DoorID NBT name here
		nbtDoorIDName = "DoorID";

		// Replace the block names here to define the blocks and sizes
		hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
		hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
		base = BengalModBlocks.WINDOW.get().m_49966_();
		// Sizes are in blocks. With both set to 1, the search covers only the clicked cell, and
		// the clearance and clearing loops, which run width - 1 times per row, do nothing.
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					// Uses a facing property if the block has one. Otherwise it maps an axis
					// property to that axis's positive direction (axis X reads as EAST), and it
					// falls back to NORTH when neither exists.
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				// The search box is 2*width-1 columns by 2*height-1 rows, so the hinge can be
				// reached from any piece. For width 2 and height 2, posZ runs from z-1 to z+1 and
				// posY from y down to y-2.
				width2 = (width * 2 - 1);
				height2 = (height * 2 - 1);
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				for (int index0 = 0; index0 < (int) (height2); index0++) {
					for (int index1 = 0; index1 < (int) (width2); index1++) {
						// A cell matches only if it is flagged BottomHinge, has the same DoorID as
						// the clicked block and is currently open. A missing block entity reads as
						// false or as an empty string.
						if ((new Object() {
							public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128471_(tag);
								return false;
							}
						}.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))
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
								&& (new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), ("IsOpen")))) {
							// Breaking here leaves posX, posY and posZ on the hinge cell, which
							// the rest of the method uses as the door's origin.
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					// Each new row restarts at the low Z edge one block lower, so the scan works
					// downward from the clicked height.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// The found cell must still hold the hinge block, and Delay must read exactly 0. A
			// missing block entity yields -1 and fails, while a missing key reads 0 and passes.
			if ((foundBlock) && (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hinge.m_60734_())
					&& ((new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0))) {
				canPlace = true;
				// Clearance check: the closed door extends in -X from the hinge. For each row,
				// going upward from the hinge's row, the width-1 cells at posX-1, posX-2 and so on
				// must carry the replaceable tag. The hinge column is not checked because it is
				// rebuilt in place.
				posX2 = posX - 1;
				posY2 = posY;
				posZ2 = posZ;
				for (int index2 = 0; index2 < (int) (height); index2++) {
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						// The tag name is lowercased with a fixed locale so it forms a valid
						// resource location whatever the system locale is.
						if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(java.util.Locale.ENGLISH))))) {
							canPlace = true;
							posX2 = posX2 - 1;
						} else {
							canPlace = false;
							break;
						}
					}
					if (!canPlace) {
						break;
					}
					posX2 = posX - 1;
					posY2 = posY2 + 1;
				}
				if (canPlace) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The close sound plays once, at pitch 0.9, before any block is
							// changed.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close"))), SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close"))),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Rebuild pass: height rows of width cells, stepping -X along a row and +Y
					// between rows. posZ2 never changes here, so the first column of every row
					// gets hingeR and the other columns get base.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					for (int index4 = 0; index4 < (int) (height); index4++) {
						for (int index5 = 0; index5 < (int) (width); index5++) {

							if ((posX2 == posX) && (posZ2 == posZ)) {
								{
									// Swaps in the new block but keeps every property whose name
									// exists on both blocks. A value the new block rejects throws
									// and is skipped, leaving that property at its default.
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
									// The old block entity's data is saved before the swap and
									// loaded into the new block entity after it. This keeps tags
									// such as DoorID and BottomHinge; without it, a later search
									// could not match this piece.
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									// Flag 3 notifies neighbouring blocks and sends the change to
									// clients.
									world.m_7731_(_bp, _bs, 3);
									if (_bnbt != null && (_be = world.m_7702_(_bp)) != null) {
										try {
											_be.m_142466_(_bnbt);
										} catch (Exception ignored) {
										}
									}
								}
								{
									// Turns the piece to face SOUTH, or to the Z axis when the
									// block has only an axis property. A block with neither
									// property is left as placed.
									Direction _dir = Direction.SOUTH;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								// Only the bottom-row hinge, where posY2 equals posY, records the
								// closed state, and the block update pushes that change to
								// clients.
								if ((posX2 == posX) && (posY2 == posY) && (posZ2 == posZ)) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", (false));
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else {
								{
									// Same swap as in the hinge branch, but with base: matching
									// properties, saved data and the south facing are handled the
									// same way.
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
									if (_bnbt != null && (_be = world.m_7702_(_bp)) != null) {
										try {
											_be.m_142466_(_bnbt);
										} catch (Exception ignored) {
										}
									}
								}
								{
									Direction _dir = Direction.SOUTH;
									BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									} else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								// Each non-hinge piece takes the hinge's DoorID after its saved
								// data was restored, so a later search can link it to this door.
								if (!world.m_5776_()) {
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128359_(nbtDoorIDName, (new Object() {
											public String getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128461_(tag);
												return "";
											}
										}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)));
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							}
							posX2 = posX2 - 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					// Clearing pass: the open door occupied posZ-1, posZ-2 and so on in each row
					// above the hinge. So the width-1 cells per row, starting one block past the
					// hinge in -Z, are overwritten.
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ - 1;
					for (int index6 = 0; index6 < (int) (height); index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							// The fluid state is read before the cell is overwritten, because
							// setBlock replaces the whole cell. Source-fluid cells and all other
							// cells get different default states.
							if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ - 1;
						posY2 = posY2 + 1;
					}
					// Delay is set to 2 on the hinge. While it stays nonzero, the Delay check
					// above rejects another close of this door.
					if (!world.m_5776_()) {
						BlockPos _bp = new BlockPos(posX, posY, posZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("Delay", (2));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else {
					// Blocked path: no block is changed. A knock sound plays now at pitch 0.6, and
					// three more at pitches 1, 0.8 and 1 are queued with delays of 2, 4 and 6.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))),
										SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						// Each lambda captures world and the hit coordinates, and checks again
						// that world is a Level when it runs.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))),
											SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))),
											SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});

						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
											(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"))),
											SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
					}
				}
			}
		}
	}
}
