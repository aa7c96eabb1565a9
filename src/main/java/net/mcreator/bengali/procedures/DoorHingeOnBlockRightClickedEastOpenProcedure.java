/*
 * Opens a wooden large door whose clicked block faces east, and does so only when the world is not
 * the client side. It first scans a region around the clicked position for a closed bottom hinge
 * carrying the same DoorID as the clicked block. That hinge must be the closed hinge block with a
 * Delay of zero. If every cell the door would swing into is in the replaceable-block tag, it swaps
 * in the right-hand hinge, lays panels westward facing south, clears the closed panels to the
 * north and sets Delay to 2; otherwise it plays a run of knock sounds.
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

public class DoorHingeOnBlockRightClickedEastOpenProcedure {
	/**
	 * x, y, z locate the clicked door block and also supply the DoorID to match, while hitX, hitY,
	 * hitZ are used only to place the sounds.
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
		double width2 = 0;
		double posX = 0;
		double posX2 = 0;
		double posY = 0;
		double height2 = 0;
		double posZ = 0;
		double posZ2 = 0;
		double posY2 = 0;
		double width = 0;
		double height = 0;
		// The tag name is lowercased with an English locale at each use before it becomes a
		// resource location.
		tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
		nbtBottomHingeName = "BottomHinge";
		nbtDoorIDName = "DoorID";
		hingeR = (BengalModBlocks.WOOD_DOOR_HINGE_R.get()).m_49966_();
		hinge = (BengalModBlocks.WOOD_DOOR_HINGE.get()).m_49966_();
		base = (BengalModBlocks.WOOD_DOOR.get()).m_49966_();
		// Door size in blocks. With height and width both 1, every loop below runs at most once
		// per row, and the swing-check and clearing loops, which run width - 1 times, do not run
		// at all.
		height = 1;
		width = 1;
		if (!world.m_5776_()) {
			if (new Object() {
				// Reads the "facing" property if present, else maps an "axis" value to that axis's
				// positive direction, else falls back to NORTH; the open logic continues only when
				// the result is EAST.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
							? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
				// The search box spans 2 * width - 1 cells along z, centred on z. For width 3 that
				// is 5 cells, from z - 2 up to z + 2; for width 1 only z itself.
				width2 = width * 2 - 1;
				height2 = height * 2 - 1;
				posX = x;
				posY = y;
				posZ = z - (width - 1);
				// search for the closed bottom hinge that belongs to the same door
				for (int index0 = 0; index0 < (int) height2; index0++) {
					for (int index1 = 0; index1 < (int) width2; index1++) {
						// A match needs BottomHinge true, the same DoorID as the clicked block,
						// and IsOpen false. A missing block entity reads as false and ""
						// respectively, so an empty position fails on the BottomHinge test.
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
								}.getValue(world, new BlockPos(posX, posY, posZ), nbtDoorIDName).equals(new Object() {
									public String getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128461_(tag);
										return "";
									}
								}.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))
								&& !(new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen"))) {
							// Breaking here leaves posX, posY, posZ pointing at the found hinge,
							// and the code below relies on that.
							foundBlock = true;
							break;
						}
						posZ = posZ + 1;
					}
					if (foundBlock) {
						break;
					}
					// Resets z to the start of the row before stepping one block down.
					posZ = z - (width - 1);
					posY = posY - 1;
				}
			}
			// A missing block entity makes Delay read as -1, so the door opens only from a hinge
			// whose stored Delay is exactly 0.
			if (foundBlock && (world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hinge.m_60734_()
					&& new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
				canPlace = true;
				// The swing space starts one block west of the hinge and extends further west, one
				// row per door height level.
				posX2 = posX - 1;
				posY2 = posY;
				posZ2 = posZ;
				// the space the opened door swings into must be replaceable
				for (int index2 = 0; index2 < (int) height; index2++) {
					// Each row checks width - 1 cells. With width 1 this loop runs zero times, so
					// canPlace keeps the true set above it.
					for (int index3 = 0; index3 < (int) (width - 1); index3++) {
						if (!(world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(Locale.ENGLISH))))) {
							canPlace = false;
							break;
						}
						// canPlace is set back to true after each cell that passes, so only a
						// failing cell can leave it false.
						canPlace = true;
						posX2 = posX2 - 1;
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
							// Passing a null player makes the open sound play for every nearby
							// listener at the hit position.
							_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f,
									false);
						}
					}
					posX2 = posX;
					posY2 = posY;
					posZ2 = posZ;
					// Builds the open door row by row from the hinge's height upward, stepping
					// west along the row.
					for (int index4 = 0; index4 < (int) height; index4++) {
						for (int index5 = 0; index5 < (int) width; index5++) {
							// The cell in the hinge's own column becomes the right-hand hinge;
							// every other cell becomes a plain door panel.
							if (posX2 == posX && posZ2 == posZ) {
								{
									BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
									BlockState _bs = hingeR;
									BlockState _bso = world.m_8055_(_bp);
									// carry over matching properties of the replaced state
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										// Copies each value of the old state into the new block
										// when it has a property of the same name. A value the new
										// property cannot take throws, and that property is
										// skipped.
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// The old block entity's data is saved and the entity marked
									// removed before the block is replaced. That data is then
									// loaded into the new block entity, so stored data survives
									// the swap.
									BlockEntity _be = world.m_7702_(_bp);
									CompoundTag _bnbt = null;
									if (_be != null) {
										_bnbt = _be.m_187480_();
										_be.m_7651_();
									}
									// Flag 3 both notifies neighbours and sends the change to
									// clients.
									world.m_7731_(_bp, _bs, 3);
									if (_bnbt != null) {
										_be = world.m_7702_(_bp);
										if (_be != null) {
											try {
												_be.m_142466_(_bnbt);
											} catch (Exception ignored) {
											}
										}
									}
								}
								{
									// The open door faces SOUTH, or takes the Z axis when the
									// block only has an "axis" property.
									Direction _dir = Direction.SOUTH;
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
								// Only the hinge's own position, on the first row, is marked
								// IsOpen. Upper rows fail the posY2 test because posY2 has
								// advanced.
								if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
									if (!world.m_5776_()) {
										BlockPos _bp = new BlockPos(posX, posY, posZ);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("IsOpen", true);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								}
							} else {
								// When the cell being filled holds a fluid source, the panel is
								// placed and then marked waterlogged, so the water is kept inside
								// it.
								if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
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
												} catch (Exception ignored) {
												}
											}
										}
									}
									{
										Direction _dir = Direction.SOUTH;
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
										// Skipped when the panel block has no "waterlogged"
										// boolean property.
										if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp) {
											world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
										}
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
												} catch (Exception ignored) {
												}
											}
										}
									}
									{
										Direction _dir = Direction.SOUTH;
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
								// Each new panel receives the hinge's DoorID, so later searches
								// can match it to this door.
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
							// Steps west to the next panel cell; the row reset below returns to
							// the hinge's x.
							posX2 = posX2 - 1;
						}
						posX2 = posX;
						posY2 = posY2 + 1;
					}
					posX2 = posX;
					posY2 = posY;
					// The closed panels lie north of the hinge, so clearing starts at posZ - 1 and
					// moves toward smaller z.
					posZ2 = posZ - 1;
					// clear the blocks of the closed door, keeping water where there was a source
					for (int index6 = 0; index6 < (int) height; index6++) {
						for (int index7 = 0; index7 < (int) (width - 1); index7++) {
							// A cell holding a fluid source becomes water, and any other cell
							// becomes air.
							if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
							} else {
								world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
							}
							posZ2 = posZ2 - 1;
						}
						posZ2 = posZ - 1;
						posY2 = posY2 + 1;
					}
					// Setting Delay to 2 stops the door from being reopened until its stored Delay
					// is back to 0, because of the check above.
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
					// Reached when a swing cell is outside the replaceable tag. It plays a knock
					// immediately, then three more queued with delays of 2, 4 and 6, each at its
					// own pitch.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
							} else {
								_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
							}
						}
						// The lambdas capture world and the hit coordinates and play the sound
						// later, when the queued work runs.
						BengalMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											1);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
						});
						BengalMod.queueServerWork(4, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											0.8f);
								} else {
									_level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
								}
							}
						});
						BengalMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
											1);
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
