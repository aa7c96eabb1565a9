/*
 * Opens a closed window built from this mod's window blocks when the clicked block's direction
 * reads SOUTH, replacing its blocks with a set turned to run along negative z. The single execute
 * method does anything only while world.m_5776_() is false. It scans for the bottom hinge that
 * shares the clicked block's DoorID and is not open, and requires that hinge to be the
 * WINDOW_HINGE_R block with a Delay of 0. It then checks that the cells the open window will fill
 * carry the placement tag. On success it plays the wooden-door open sound, writes WINDOW_HINGE and
 * WINDOW blocks turned toward EAST, copies the DoorID, clears the old cells and sets Delay to 2;
 * if a cell fails the tag check it plays a series of wood-hit sounds instead. The private helpers
 * read the clicked block's direction and typed values from block entity persistent data, returning
 * fixed defaults when no block entity exists.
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
 * Has no fields; all state this procedure reads or writes lives in the world's block states and in
 * block entity persistent data under the keys BottomHinge, DoorID, IsOpen and Delay.
 */
public class WindowOnRightClickedOpenSouthRProcedure {
    /**
     * x, y, z is the clicked block and decides both the direction test and the DoorID to match;
     * hitX, hitY, hitZ is used only as the position of the sounds. Nothing is returned: success
     * shows up as changed blocks and a Delay of 2 on the hinge, a failed tag check as hit sounds,
     * and any other rejection leaves the world unchanged.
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
        // The tag names the blocks the open window may overwrite; the same key strings are used
        // both for reading and for writing below, so a DoorID written onto new blocks can be found
        // by the same lookup.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";
        // hingeR is only compared by block to accept the hinge, while hinge and base are the
        // states written for the opened window, so opening swaps the right-hand hinge block for
        // the plain hinge block.
        hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
        hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
        base = BengalModBlocks.WINDOW.get().m_49966_();
        // Window size in blocks. With both at 1 the scan covers a single cell, and every loop
        // bounded by width - 1 runs zero times, so only the hinge cell itself is rewritten.
        height = 1;
        width = 1;
        // Every change happens only when world.m_5776_() is false; otherwise the call does
        // nothing.
        if (!world.m_5776_()) {
            // Any direction other than SOUTH skips the scan and leaves foundBlock false, which
            // makes the test below fail and turns the click into a no-op.
            if (WindowOnRightClickedOpenSouthRProcedure.see_direction(world, x, y, z) == Direction.SOUTH) {
                // The scan area is (2 * width - 1) by (2 * height - 1) cells: with width = height
                // = 1 it is 1 by 1; were width 2 it would cover 3 columns, from x - 1 to x + 1.
                width2 = width * 2 - 1;
                height2 = height * 2 - 1;
                // The scan starts at the lowest-x column in the clicked row, walks +x within a row
                // and then moves down one row at a time, so the hinge may sit below the clicked
                // block or to either side of it.
                posX = x - (width - 1);
                posY = y;
                posZ = z;
                for (int index0 = 0; index0 < (int) (height2); index0++) {
                    for (int index1 = 0; index1 < (int) (width2); index1++) {
                        // A cell matches when its block entity has BottomHinge true, its DoorID
                        // equals the clicked block's DoorID and IsOpen is false. The first match
                        // breaks both loops and leaves posX, posY, posZ at the hinge, which every
                        // later step relies on.
                        if ((WindowOnRightClickedOpenSouthRProcedure.getValue_isBool(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))
                                && (WindowOnRightClickedOpenSouthRProcedure.getValue_String(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)
                                        .equals(WindowOnRightClickedOpenSouthRProcedure.getValue_String(world, new BlockPos(x, y, z), nbtDoorIDName)))
                                && !(WindowOnRightClickedOpenSouthRProcedure.getValue_isBool(world, new BlockPos(posX, posY, posZ), "IsOpen"))) {
                            foundBlock = true;
                            break;
                        }
                        posX = posX + 1;
                    }
                    if (foundBlock) {
                        break;
                    }
                    // Each new row starts again from the lowest-x column, one block lower. After a
                    // full miss the positions end up past the scanned area, which has no effect
                    // because foundBlock stays false.
                    posX = x - (width - 1);
                    posY = posY - 1;
                }
            }
            // Being found is not enough: the hinge must be the WINDOW_HINGE_R block and its Delay
            // must read 0. getValue_num returns -1 when there is no block entity, so a missing
            // entity always fails this test.
            if ((foundBlock) && ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_60734_() == hingeR.m_60734_())
                    && (WindowOnRightClickedOpenSouthRProcedure.getValue_num(world, new BlockPos(posX, posY, posZ), "Delay") == 0)) {
                canPlace = true;
                posX2 = posX;
                posY2 = posY;
                // The open window occupies cells toward -z from the hinge, so the placement check
                // starts one block toward -z of it.
                posZ2 = posZ - 1;
                for (int index2 = 0; index2 < (int) (height); index2++) {
                    // Each cell the open window needs beyond the hinge must carry the placement
                    // tag; the first that doesn't sets canPlace false and ends both loops. With
                    // width 1 this inner loop never runs, so canPlace stays true.
                    for (int index3 = 0; index3 < (int) (width - 1); index3++) {
                        if (world.m_8055_(new BlockPos(posX2, posY2, posZ2))
                                .m_204336_(BlockTags.create(new ResourceLocation((tagReplaceableBlocks).toLowerCase(Locale.ENGLISH))))) {
                            canPlace = true;
                            posZ2 = posZ2 - 1;
                        } else {
                            canPlace = false;
                            break;
                        }
                    }
                    if (!canPlace)
                        break;
                    // Resets to the clicked z minus 1, which equals posZ - 1 because posZ was set
                    // from z.
                    posZ2 = z - 1;
                    posY2 = posY2 + 1;
                }
                // The success path runs in order: sound, rewrite the open-window cells row by row,
                // clear the closed-window cells, then set Delay 2 on the hinge position.
                if (canPlace) {
                    {
                        if (!world.m_5776_() && world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                // The sound is placed at the hit position with volume 1 and pitch
                                // 0.9, and no player is passed as the first argument.
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1,
                                        0.9f, false);
                            }
                        }
                    }
                    // Each row is walked from the clicked z toward -z while posX2 stays at the
                    // hinge column, so the opened window runs along z where the cleared cells ran
                    // along x.
                    posX2 = posX;
                    posY2 = posY;
                    posZ2 = z;
                    for (int index4 = 0; index4 < (int) (height); index4++) {
                        for (int index5 = 0; index5 < (int) (width); index5++) {
                            // The first column, at the hinge column and the clicked z, becomes the
                            // hinge block; every other column becomes the base block.
                            if ((posX2 == posX) && (posZ2 == z)) {
                                BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                BlockState _bs = hinge;
                                BlockState _bso = world.m_8055_(_bp);
                                // Carries over the old block's properties: for each property of
                                // the old state, the new block's state definition is searched by
                                // that property's m_61708_() key, and if a match is found the old
                                // value is copied. A value the new property rejects throws and is
                                // skipped, leaving the default.
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                // The old block entity's data is saved with m_187480_() and
                                // m_7651_() is called on it before replacement. After m_7731_ the
                                // saved tag is loaded into whatever block entity now sits at the
                                // spot, with failures ignored, so the new block keeps that data
                                // when loading succeeds.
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
                                {
                                    // Turns the new block toward EAST. A 'facing'
                                    // DirectionProperty that allows EAST is set to it; otherwise
                                    // an 'axis' EnumProperty is set to EAST's axis if it allows
                                    // it; otherwise the block is not rotated. This overrides any
                                    // facing copied from the old state.
                                    Direction _dir = Direction.EAST;
                                    BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                    BlockState _bs1 = world.m_8055_(_pos);
                                    Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
                                    if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
                                        world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
                                    } else {
                                        _property = _bs1.m_60734_().m_49965_().m_61081_("axis");
                                        if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
                                            world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
                                    }
                                }
                                // Only the bottom-row hinge cell is marked IsOpen. That cell is
                                // posX, posY, posZ, the same cell the scan tests, so a later scan
                                // no longer matches it. m_7260_ is passed the same state as both
                                // old and new.
                                if ((posX2 == posX) && ((posY2 == posY) && ((posZ2 == z)))) {
                                    if (!world.m_5776_()) {
                                        BlockPos _bp1 = new BlockPos(posX, posY, posZ);
                                        BlockEntity _blockEntity = world.m_7702_(_bp1);
                                        BlockState _bs2 = world.m_8055_(_bp1);
                                        if (_blockEntity != null)
                                            _blockEntity.getPersistentData().m_128379_("IsOpen", (true));
                                        if (world instanceof Level _level)
                                            _level.m_7260_(_bp1, _bs2, _bs2, 3);
                                    }
                                }
                            } else {
                                // Cells whose fluid state reports m_76170_() true get the base
                                // block and then have their 'waterlogged' BooleanProperty set
                                // true, if the block has one. Other cells get the same property
                                // copy and rotation without that step.
                                if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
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
                                    {
                                        Direction _dir = Direction.EAST;
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs1 = world.m_8055_(_pos);
                                        Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
                                        if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
                                            world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
                                        } else {
                                            _property = _bs1.m_60734_().m_49965_().m_61081_("axis");
                                            if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
                                                world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
                                        }
                                    }
                                    {
                                        // Runs after the rotation and rereads the block at _pos,
                                        // because each earlier m_7731_ call replaced the state.
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs2 = world.m_8055_(_pos);
                                        Property _property = _bs2.m_60734_().m_49965_().m_61081_("waterlogged");
                                        if (_property instanceof BooleanProperty _booleanProp)
                                            world.m_7731_(_pos, _bs2.m_61124_(_booleanProp, (true)), 3);
                                    }
                                } else {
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
                                    {
                                        Direction _dir = Direction.EAST;
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs1 = world.m_8055_(_pos);
                                        Property<?> _property = _bs1.m_60734_().m_49965_().m_61081_("facing");
                                        if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir)) {
                                            world.m_7731_(_pos, _bs1.m_61124_(_dp, _dir), 3);
                                        } else {
                                            _property = _bs1.m_60734_().m_49965_().m_61081_("axis");
                                            if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
                                                world.m_7731_(_pos, _bs1.m_61124_(_ap, _dir.m_122434_()), 3);
                                        }
                                    }
                                }
                                // Each non-hinge cell receives the DoorID read from the hinge
                                // cell, so a scan started from any of these cells can match the
                                // hinge by DoorID.
                                if (!world.m_5776_()) {
                                    BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                    BlockEntity _blockEntity = world.m_7702_(_bp);
                                    BlockState _bs = world.m_8055_(_bp);
                                    if (_blockEntity != null)
                                        _blockEntity.getPersistentData().m_128359_(nbtDoorIDName,
                                                (WindowOnRightClickedOpenSouthRProcedure.getValue_String(world, new BlockPos(posX, posY, posZ), nbtDoorIDName)));
                                    if (world instanceof Level _level)
                                        _level.m_7260_(_bp, _bs, _bs, 3);
                                }
                            }
                            // Moves one block toward -z for the next column. With width 1 the
                            // inner loop runs only once, so only the hinge cell is written.
                            posZ2 = posZ2 - 1;
                        }
                        posZ2 = z;
                        posY2 = posY2 + 1;
                    }
                    // Clears the closed window's cells, which run toward -x starting one block
                    // from the hinge. Each cell becomes f_49990_'s default state where its fluid
                    // state reports m_76170_() true, and f_50016_'s otherwise. With width 1 the
                    // inner loop never runs.
                    posX2 = posX - 1;
                    posY2 = posY;
                    posZ2 = z;
                    for (int index6 = 0; index6 < (int) (height); index6++) {
                        for (int index7 = 0; index7 < (int) (width - 1); index7++) {
                            if ((world.m_8055_(new BlockPos(posX2, posY2, posZ2))).m_60819_().m_76170_()) {
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
                            } else {
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
                            }
                            posX2 = posX2 - 1;
                        }
                        posX2 = posX - 1;
                        posY2 = posY2 + 1;
                    }
                    // Writes Delay 2 at the hinge position after all block changes, which makes
                    // the Delay == 0 test above fail for this hinge until Delay reads 0 again.
                    if (!world.m_5776_()) {
                        BlockPos _bp = new BlockPos(posX, posY, posZ);
                        BlockEntity _blockEntity = world.m_7702_(_bp);
                        BlockState _bs = world.m_8055_(_bp);
                        if (_blockEntity != null)
                            _blockEntity.getPersistentData().m_128347_("Delay", (2));
                        if (world instanceof Level _level)
                            _level.m_7260_(_bp, _bs, _bs, 3);
                    }
                } else if (!world.m_5776_()) {
                    {
                        // Reached when the hinge was accepted but a target cell lacks the
                        // placement tag: plays a wood-hit sound right away at pitch 0.6.
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 0.6f);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
                                        0.6f, false);
                            }
                        }
                    }
                    // Three more hit sounds are queued through BengalMod.queueServerWork with
                    // delays 2, 4 and 6 and pitches 1, 0.8 and 1. Each lambda captures world and
                    // the hit position and checks again that world is a Level when it runs.
                    BengalMod.queueServerWork(2, () -> {
                        {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
                                            1, false);
                                }
                            }
                        }
                    });
                    BengalMod.queueServerWork(4, () -> {
                        {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
                                            0.8f, false);
                                }
                            }
                        }
                    });
                    BengalMod.queueServerWork(6, () -> {
                        {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1,
                                            1, false);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads the block at the given position and reports a direction. It returns the value of a
     * 'facing' DirectionProperty if the block has one. Otherwise, if the 'axis' property is an
     * EnumProperty whose first possible value is a Direction.Axis, it builds a direction from that
     * axis with AxisDirection.POSITIVE. In every other case it returns NORTH. The anonymous Object
     * only holds the helper method.
     */
    private static Direction see_direction(LevelAccessor world, double x, double y, double z) {
        return new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (_prop instanceof DirectionProperty _dp)
                    return _bs.m_61143_(_dp);
                _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep),
                        Direction.AxisDirection.POSITIVE) : Direction.NORTH;
            }
        }.getDirection(world.m_8055_(new BlockPos(x, y, z)));
    }

    /**
     * Returns the boolean under tag from the block entity's persistent data, or false when the
     * position has no block entity, so cells without an entity never count as a bottom hinge or as
     * open.
     */
    private static boolean getValue_isBool(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().m_128471_(tag);
        return false;
    }

    /**
     * Returns the string under tag from persistent data, or an empty string when no block entity
     * exists at pos.
     */
    private static String getValue_String(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().m_128461_(tag);
        return "";
    }

    /**
     * Returns the number under tag from persistent data, or -1 when no block entity exists, a
     * value the Delay == 0 test never accepts.
     */
    private static double getValue_num(LevelAccessor world, BlockPos pos, String tag) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity != null)
            return blockEntity.getPersistentData().m_128459_(tag);
        return -1;
    }
}
