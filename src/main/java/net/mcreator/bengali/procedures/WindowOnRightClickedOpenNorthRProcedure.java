/*
 * Handles a right click on a door block, on the server only, and only when the clicked block faces
 * NORTH or has no direction property. It finds the door's bottom hinge, and if that hinge is the
 * right-hinge block and its Delay is 0, it rebuilds the door open along +Z facing WEST. The door's
 * size comes from the local width and height values. The search reads block-entity persistent data
 * (BottomHinge, DoorID, IsOpen, Delay) to pick out the hinge of this same door. Room to swing is
 * checked against a block tag before anything changes, and a blocked door only plays a run of
 * knock sounds. Opening writes hinge and base blocks row by row, carries each block entity's saved
 * tag across the swap, marks the bottom hinge IsOpen and sets its Delay to 2.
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

/**
 * Holds one static entry point and no fields, so every working value is a local of execute and
 * separate calls share nothing but the world they edit.
 */
public class WindowOnRightClickedOpenNorthRProcedure {

    /**
     * x, y, z locate the clicked block and become BlockPos values throughout, while hitX, hitY,
     * hitZ are used only as the position of the sounds. The method returns nothing, so a caller
     * cannot tell whether the door opened, stayed shut or was blocked.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
        // canPlace is first set true only once the hinge passes the Delay check, and the
        // swing-room loop can then turn it back to false.
        boolean canPlace = false;
        // foundBlock is the only result of the search. When it stays false, the method ends
        // without touching the world.
        boolean foundBlock = false;
        // These strings are filled in below with the DoorID and BottomHinge key names and the
        // block tag id, so every later read and write uses the same keys.
        String nbtDoorIDName = "";
        String tagReplaceableBlocks = "";
        String nbtBottomHingeName = "";

        // These air defaults are always replaced below before they are read.
        BlockState hingeR = (Blocks.f_50016_).m_49966_();    // The right hinge
        BlockState hinge = (Blocks.f_50016_).m_49966_();    // The left Hinge
        BlockState base = (Blocks.f_50016_).m_49966_();      // The blocks that make up the rest of the door.

        // width and height are the door's span and height in blocks. With both set to 1,
        // the door is a single block. Every loop bound below comes from these two values.
        double width = 0, posX2 = 0, posX = 0, posY2 = 0, posY = 0, posZ2 = 0, posZ = 0, height = 0;

        // The tag id is lowercased with Locale.ENGLISH where it is used, because ResourceLocation
        // accepts only lowercase paths.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";

        // hingeR is only compared against the found hinge's block type, while hinge and base are
        // what the open door is built from. Opening therefore swaps the right-hinge block for the
        // plain hinge block.
        hingeR = (BengalModBlocks.WINDOW_HINGE_R.get()).m_49966_();
        hinge = (BengalModBlocks.WINDOW_HINGE.get()).m_49966_();
        base = (BengalModBlocks.WINDOW.get()).m_49966_();

        width = 1;
        height = 1;

        // The early return keeps the search and every block change on the server side. The
        // setBlock calls below, with flag 3, then pass the changes on to clients.
        if (world.m_5776_())
            return;

        // The helper reads the clicked block's direction from its facing property if that is a
        // DirectionProperty. Otherwise it turns an axis property into its positive direction, so
        // axis Z gives SOUTH and axis X gives EAST. With neither property it falls back to NORTH,
        // so a block without any direction property also takes this path.
        if (new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                // The first possible value is checked to be an Axis so that an enum property that
                // happens to be named axis but holds another type is never cast.
                if (_prop instanceof EnumProperty<?> _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis)
                    return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE);
                return Direction.NORTH;
            }
        }.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.NORTH) {
            // The search covers 2*width-1 columns and 2*height-1 rows. With width=1 and height=1 that is 1
            // by 1, so only the clicked block itself is checked.
            posX2 = (width * 2) - 1;
            // The (int) casts in the loop bounds truncate these doubles, so the loops assume
            // whole-number widths and heights.
            posY2 = (height * 2) - 1;
            // Starts width-1 blocks west of the click and walks east, then moves one row down each
            // pass. This finds the hinge from any block of the door.
            posX = x - (width - 1);
            posY = y;
            posZ = z;
            // Example: with width=3 and height=2, the grid would be 5 columns, x-2 to x+2, by 3
            // rows, y down to y-2, all at the clicked z. Rows go downward, so the hinge must sit
            // at or below the clicked block.
            for (int index0 = 0; index0 < (int) posY2; index0++) {
                for (int index1 = 0; index1 < (int) posX2; index1++) {
                    // A cell counts as the hinge only if its block entity has BottomHinge true,
                    // has the same DoorID as the clicked block, and is not IsOpen. A cell with no
                    // block entity reads false here and is skipped, as does one whose tag lacks
                    // the key.
                    if (new Object() {
                        public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                            BlockEntity blockEntity = world.m_7702_(pos);
                            if (blockEntity != null)
                                return blockEntity.getPersistentData().m_128471_(tag);
                            return false;
                        }
                    }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
                        // The DoorID match means the grid, which can reach past this door's edges,
                        // stops only on a hinge that belongs to the door that was clicked.
                        if (new Object() {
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
                        }.getValue(world, new BlockPos(x, y, z), nbtDoorIDName))) {
                            if (!new Object() {
                                public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                    BlockEntity blockEntity = world.m_7702_(pos);
                                    if (blockEntity != null)
                                        return blockEntity.getPersistentData().m_128471_(tag);
                                    return false;
                                }
                            }.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
                                foundBlock = true;
                                // The break happens before posX is incremented, so posX, posY and posZ
                                // still point at the found hinge when the loops exit.
                                break;
                            }
                        }
                    }
                    // posX advances after every cell that is not a match, including bottom hinges
                    // rejected for a different DoorID or for being open.
                    posX = posX + 1;
                }
                if (foundBlock) {
                    break;
                }
                // Each new row resets posX to the west edge and steps posY one block down. posZ
                // never changes, so the search stays in the clicked block's z plane.
                posX = x - (width - 1);
                posY = posY - 1;
            }
        }
        // From here posX, posY and posZ hold the bottom hinge, and every later step is measured
        // from that position.
        if (foundBlock) {
            // Only the right hinge block can open this way. A found hinge of any other block
            // does nothing.
            if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_()) {
                // Delay is read as a double, and a hinge with no block entity reads -1, so it
                // cannot open. Only exactly 0 lets the door proceed, and a successful open sets it
                // to 2, which fails this test on the next click.
                if (new Object() {
                    public double getValue(LevelAccessor world, BlockPos pos, String tag) {
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity != null)
                            return blockEntity.getPersistentData().m_128459_(tag);
                        return -1;
                    }
                }.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
                    canPlace = true;
                    // posX2, posY2 and posZ2 are reused from here on as cursors starting at the
                    // hinge, since their search-grid meaning is no longer needed.
                    posX2 = posX;
                    posY2 = posY;
                    // Checks the cells the open door will swing into, going +Z from the hinge.
                    // There are width-1 cells per row, so with width=1 the loop runs zero times
                    // and canPlace stays true.
                    posZ2 = posZ + 1;

                    // Rows go upward from the hinge, height rows in all, unlike the search, which
                    // went down. Example with width 3 and height 2: the cells at z+1 and z+2 are
                    // checked at the hinge height and one block above, four checks in total. The
                    // first miss fails the whole check.
                    for (int index2 = 0; index2 < (int) height; index2++) {
                        for (int index3 = 0; index3 < (int) (width - 1); index3++) {
                            // A block state in the placement tag counts as room to swing into, and
                            // any block outside the tag stops the door.
                            if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(Locale.ENGLISH)))))) {
                                canPlace = true;
                                posZ2 = posZ2 + 1;
                            } else {
                                canPlace = false;
                                break;
                            }
                        }
                        // The break above leaves only the inner loop, so this second check is
                        // needed to skip the remaining rows.
                        if (!canPlace) {
                            break;
                        }
                        posZ2 = posZ + 1;
                        posY2 = posY2 + 1;
                    }
                    if (canPlace) {
                        if (!world.m_5776_()) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    // A null player makes m_5594_ play the sound to every nearby
                                    // listener, centred on the hit point rather than the hinge, at
                                    // volume 1 and pitch 0.9.
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f, false);
                                }
                            }
                        }

                        // Rebuilds the door along Z, starting at the hinge. The hinge cell gets
                        // hinge and every other cell gets base.
                        posX2 = posX;
                        posY2 = posY;
                        posZ2 = posZ;

                        // Each row writes width cells from the hinge's z outward along +Z, so the
                        // hinge column gets the hinge block in every row, not only the bottom one.
                        // Then posZ2 resets and posY2 steps up.
                        for (int index4 = 0; index4 < (int) height; index4++) {
                            for (int index5 = 0; index5 < (int) width; index5++) {
                                // posX2 never moves in this loop, so the test is true exactly at
                                // the hinge's z, once per row.
                                if (posX2 == posX && posZ2 == posZ) {
                                    {
                                        BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs = hinge;
                                        BlockState _bso = world.m_8055_(_bp);
                                        // Copies each property of the current state onto the new
                                        // state wherever the new block has a property with the
                                        // same name, so values such as an existing facing carry
                                        // over. A value the new property rejects throws, the
                                        // exception is swallowed, and the new block keeps its
                                        // default for that property.
                                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                            if (_property != null && _bs.m_61143_(_property) != null)
                                                try {
                                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                                } catch (Exception e) {
                                                }
                                        }
                                        // The old block entity's full tag is saved and the entity
                                        // is marked removed before setBlock. After setBlock the
                                        // tag is loaded into the new entity, so whatever it held
                                        // moves into the replacement. If no entity exists after
                                        // the swap, or loading throws, the saved tag is dropped.
                                        BlockEntity _be = world.m_7702_(_bp);
                                        CompoundTag _bnbt = null;
                                        if (_be != null) {
                                            _bnbt = _be.m_187480_();
                                            _be.m_7651_();
                                        }
                                        // Flag 3 updates neighbours and sends the new state to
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
                                        // Turns the open door to face WEST. If the block has only
                                        // an axis property, the X axis is used instead.
                                        Direction _setval = Direction.WEST;
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs = world.m_8055_(_pos);
                                        Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                        // The facing is set only if WEST is one of its allowed
                                        // values. A block whose facing lacks WEST and that has no
                                        // X axis keeps the facing copied from the old state.
                                        if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_setval))
                                            world.m_7731_(_pos, _bs.m_61124_(_dp, _setval), 3);
                                        else {
                                            _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                            if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_setval.m_122434_()))
                                                world.m_7731_(_pos, _bs.m_61124_(_ep, _setval.m_122434_()), 3);
                                        }
                                    }
                                    // Only the bottom hinge, where posY2 equals posY, gets IsOpen.
                                    // Line 96 reads this flag, so a door that is already open
                                    // cannot be found and opened again.
                                    if (posX2 == posX && posY2 == posY && posZ2 == posZ && !world.m_5776_()) {
                                        // IsOpen is written after the hinge swap so it lands on
                                        // the new block entity rather than the removed one.
                                        // sendBlockUpdated is then called with the unchanged state
                                        // as both old and new.
                                        BlockPos _pos = new BlockPos(posX, posY, posZ);
                                        BlockEntity _blockEntity = world.m_7702_(_pos);
                                        BlockState _state = world.m_8055_(_pos);
                                        if (_blockEntity != null) {
                                            _blockEntity.getPersistentData().m_128379_("IsOpen", true);
                                        }
                                        if (world instanceof Level _level)
                                            _level.m_7260_(_pos, _state, _state, 3);
                                    }

                                } else {
                                    // The fluid is read before base replaces the block. A cell
                                    // holding a source fluid is rebuilt waterlogged so the fluid
                                    // stays, and any other cell just gets a plain base block.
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
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        {
                                            Direction _setval = Direction.WEST;
                                            BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                            BlockState _bs = world.m_8055_(_pos);
                                            Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                            if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_setval))
                                                world.m_7731_(_pos, _bs.m_61124_(_dp, _setval), 3);
                                            else {
                                                _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                                if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_setval.m_122434_()))
                                                    world.m_7731_(_pos, _bs.m_61124_(_ep, _setval.m_122434_()), 3);
                                            }
                                        }
                                        {
                                            BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                            BlockState _bs = world.m_8055_(_pos);
                                            // waterlogged is set only where the block defines it
                                            // as a boolean property. A base block without it keeps
                                            // no fluid from the cell.
                                            Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
                                            if (_property instanceof BooleanProperty _bp)
                                                world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
                                        }
                                    } else {
                                        {
                                            // Same swap and WEST turn as the waterlogged branch,
                                            // without the waterlogged step.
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
                                            Direction _setval = Direction.WEST;
                                            BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                            BlockState _bs = world.m_8055_(_pos);
                                            Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                            if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_setval))
                                                world.m_7731_(_pos, _bs.m_61124_(_dp, _setval), 3);
                                            else {
                                                _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                                if (_property instanceof EnumProperty _ep && _ep.m_6908_().contains(_setval.m_122434_()))
                                                    world.m_7731_(_pos, _bs.m_61124_(_ep, _setval.m_122434_()), 3);
                                            }
                                        }
                                    }
                                    if (!world.m_5776_()) {
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockEntity _blockEntity = world.m_7702_(_pos);
                                        BlockState _state = world.m_8055_(_pos);
                                        // Every base cell is stamped with the hinge's DoorID, read
                                        // fresh from the hinge each time. A later click on any
                                        // block of the open door can then match this hinge again.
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
                                            _level.m_7260_(_pos, _state, _state, 3);
                                    }

                                }
                                // posZ2 moves one block outward along +Z after each cell, whether
                                // that cell got the hinge or base.
                                posZ2 = posZ2 + 1;
                            }
                            // Resets to the hinge's z and steps one row up, the same order the
                            // swing-room check used.
                            posZ2 = posZ;
                            posY2 = posY2 + 1;
                        }

                        // Clears the cells east of the hinge where the closed door used to be.
                        // There are width-1 cells per row, so with width=1 nothing is cleared. A
                        // cell that held a source fluid becomes water, and any other cell becomes
                        // air.
                        posX2 = posX + 1;
                        posY2 = posY;
                        posZ2 = posZ;

                        // posX2 starts one block east of the hinge, so the hinge's own cell is
                        // never cleared here.
                        for (int index6 = 0; index6 < (int) height; index6++) {
                            for (int index7 = 0; index7 < (int) (width - 1); index7++) {
                                if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
                                    world.m_7731_(new BlockPos(posX2, posY2, posZ2), (Blocks.f_49990_).m_49966_(), 3);
                                } else {
                                    world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
                                }
                                posX2 = posX2 + 1;
                            }
                            posX2 = posX + 1;
                            posY2 = posY2 + 1;
                        }

                        if (!world.m_5776_()) {
                            // Delay is written on the bottom hinge last. Because the check above
                            // needs exactly 0, another open of this door is refused until its
                            // Delay reads 0 again.
                            BlockPos _pos = new BlockPos(posX, posY, posZ);
                            BlockEntity _blockEntity = world.m_7702_(_pos);
                            BlockState _state = world.m_8055_(_pos);
                            if (_blockEntity != null)
                                _blockEntity.getPersistentData().m_128347_("Delay", 2);
                            if (world instanceof Level _level)
                                _level.m_7260_(_pos, _state, _state, 3);
                        }

                    } else {
                        // When the swing room is blocked, no block changes at all, and a single
                        // hit sound plays at pitch 0.6.
                        if (!world.m_5776_()) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
                                }
                            }
                        }

                        // queueServerWork takes delays of 2, 4 and 6, giving three more hits at
                        // pitches 1, 0.8 and 1, so a blocked door sounds four knocks in all. Each
                        // lambda captures only the world and the hit coordinates, which are
                        // parameters that never change.
                        BengalMod.queueServerWork(2, () -> {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
                                }
                            }
                        });
                        // The second queued knock, at the lower pitch of 0.8.
                        BengalMod.queueServerWork(4, () -> {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
                                }
                            }
                        });
                        // The last queued knock, back at pitch 1, after the largest delay.
                        BengalMod.queueServerWork(6, () -> {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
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
