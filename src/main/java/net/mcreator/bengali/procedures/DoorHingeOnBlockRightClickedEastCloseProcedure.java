/*
 * Handles a right-click on a door hinge by swinging an open door shut, or by playing a run of
 * knock sounds when the space it would close into is blocked. execute looks for a bottom hinge
 * cell that has BottomHinge and IsOpen set and the same DoorID as the clicked cell, and searches
 * only when the clicked block's direction reads as SOUTH. If that cell holds the WOOD_DOOR_HINGE_R
 * block and its Delay tag is 0, the cells along -Z from it are checked against a block tag. The
 * door is then rebuilt along -Z facing EAST, the cells along -X are cleared, and IsOpen and Delay
 * are updated. All state lives in block entity persistent data, and nothing runs unless
 * world.m_5776_() is false.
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
 * Holds only the static execute entry point and keeps no state between calls.
 */
public class DoorHingeOnBlockRightClickedEastCloseProcedure {
    /**
     * x, y, z is the clicked block and the anchor for the search. hitX, hitY, hitZ are used only
     * as the position where sounds play.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
        boolean canPlace = false;
        boolean foundBlock = false;
        String nbtDoorIDName = "";
        String tagReplaceableBlocks = "";
        String nbtBottomHingeName = "";
        // These start as Blocks.f_50016_ default states and are replaced below with the mod's door
        // states; hingeR is what an open door's hinge must be, hinge and base are what the closed
        // door is built from.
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
        // Tag and key names are held in locals so reads and writes use the same strings; the
        // DoorID written to new cells must match the key the search compares.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";
        hingeR = BengalModBlocks.WOOD_DOOR_HINGE_R.get().m_49966_();
        hinge = BengalModBlocks.WOOD_DOOR_HINGE.get().m_49966_();
        base = BengalModBlocks.WOOD_DOOR.get().m_49966_();
        // Door size in cells. With width and height both 1, the search covers one cell, the
        // clearance check and the clearing loop cover none, and the placement pass touches only
        // the hinge cell, as traced below.
        height = 1;
        width = 1;
        // When world.m_5776_() is true, the method returns without touching blocks or playing
        // sounds.
        if (!world.m_5776_()) {
            if (new Object() {
                // Reads "facing" if it is a DirectionProperty. Otherwise, if "axis" is an
                // EnumProperty whose first value is a Direction.Axis, it returns the POSITIVE
                // direction on that axis. Otherwise it returns NORTH, so a block with neither
                // property never counts as SOUTH and the search is skipped.
                public Direction getDirection(BlockState _bs) {
                    Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                    if (_prop instanceof DirectionProperty _dp) {
                        return _bs.m_61143_(_dp);
                    }
                    _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                    return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
                            : Direction.NORTH;
                }
            }.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.SOUTH) {
                // The window is width2 = 2*width-1 columns, starting width-1 cells to -X so it is
                // centred on x, and height2 = 2*height-1 rows going down from y. Example: width 3
                // gives width2 5 and columns x-2 to x+2; width 1 gives only column x.
                width2 = width * 2 - 1;
                height2 = height * 2 - 1;
                posX = x - (width - 1);
                posY = y;
                posZ = z;
                // Rows go downward and columns toward +X. When a match breaks both loops, posX and
                // posY are left on that cell, and the rest of the method treats them as the bottom
                // hinge position.
                for (int index0 = 0; index0 < (int) height2; index0++) {
                    for (int index1 = 0; index1 < (int) width2; index1++) {
                        // A cell matches only if its block entity has BottomHinge true, a DoorID
                        // equal to the clicked cell's, and IsOpen true. Without a block entity the
                        // boolean reads return false, so such cells fail the first test.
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
                            foundBlock = true;
                            break;
                        }
                        // Moves one column toward +X. After a full row, posX returns to the window
                        // start and posY moves down one.
                        posX = posX + 1;
                    }
                    if (foundBlock) {
                        break;
                    }
                    posX = x - (width - 1);
                    posY = posY - 1;
                }
            }
            // Closing continues only for a found cell whose block is hingeR's block and whose
            // Delay reads exactly 0. A missing block entity yields -1, so it never passes. If any
            // test fails, nothing happens at all, not even a sound.
            if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_() && new Object() {
                public double getValue(LevelAccessor world, BlockPos pos, String tag) {
                    BlockEntity blockEntity = world.m_7702_(pos);
                    if (blockEntity != null)
                        return blockEntity.getPersistentData().m_128459_(tag);
                    return -1;
                }
            }.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
                canPlace = true;
                // The clearance scan starts one cell to -Z of the hinge. Each row checks width-1
                // cells along -Z, for height rows going up from the hinge.
                posX2 = posX;
                posY2 = posY;
                posZ2 = posZ - 1;
                for (int index2 = 0; index2 < (int) height; index2++) {
                    for (int index3 = 0; index3 < (int) (width - 1); index3++) {
                        // A cell outside the tag named by tagReplaceableBlocks (lowercased with
                        // Locale.ENGLISH) sets canPlace false and breaks both loops. With width 1
                        // the inner loop runs zero times, so canPlace stays true from the
                        // assignment above.
                        if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
                            canPlace = false;
                            break;
                        }
                        canPlace = true;
                        posZ2 = posZ2 - 1;
                    }
                    if (!canPlace) {
                        break;
                    }
                    // Returns to the first -Z cell and moves up one row.
                    posZ2 = posZ - 1;
                    posY2 = posY2 + 1;
                }
                if (canPlace) {
                    if (!world.m_5776_()) {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                // Plays block.wooden_door.close at the hit position with volume 1
                                // and pitch 0.9, before any block changes.
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")),
                                        SoundSource.BLOCKS, 1, 0.9f);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.close")),
                                        SoundSource.BLOCKS, 1, 0.9f, false);
                            }
                        }
                    }
                    // The placement pass starts at the hinge and covers width cells along -Z per
                    // row, for height rows upward. posX2 never changes here, so only the first
                    // cell of each row (posZ2 == posZ) takes the hinge branch; the others get
                    // base.
                    posX2 = posX;
                    posY2 = posY;
                    posZ2 = posZ;
                    for (int index4 = 0; index4 < (int) height; index4++) {
                        for (int index5 = 0; index5 < (int) width; index5++) {
                            if (posX2 == posX && posZ2 == posZ) {
                                {
                                    // Swaps in the new block: each property of the old state is
                                    // copied by name onto the new state when the new block has it,
                                    // and values it rejects are ignored. The old block entity's
                                    // tag is captured before the write and loaded into the block
                                    // entity present afterwards.
                                    BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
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
                                    // The tag must be read before the state is written, because
                                    // the write replaces the block. A failing load is swallowed
                                    // and leaves the new block entity as it was.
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
                                    // Turns the placed cell to EAST through "facing" when that
                                    // property allows EAST, otherwise through "axis" set to EAST's
                                    // axis when allowed. A block with neither property keeps its
                                    // state.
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
                                // Only the bottom hinge cell, where posY2 == posY, gets IsOpen set
                                // false; upper hinge cells keep whatever the reloaded tag held.
                                // m_7260_ is then called with the same state as both old and new.
                                if (posX2 == posX && posY2 == posY && posZ2 == posZ && !world.m_5776_()) {
                                    BlockPos _bp = new BlockPos(posX, posY, posZ);
                                    BlockEntity _blockEntity = world.m_7702_(_bp);
                                    BlockState _bs = world.m_8055_(_bp);
                                    if (_blockEntity != null)
                                        _blockEntity.getPersistentData().m_128379_("IsOpen", (false));
                                    if (world instanceof Level _level)
                                        _level.m_7260_(_bp, _bs, _bs, 3);
                                }
                            } else {
                                // Non-hinge cells become base. When the cell's current fluid state
                                // passes m_76170_, the placed base is then set waterlogged true if
                                // it has that property.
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
                                        if (_bs.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
                                            world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (true)), 3);
                                    }
                                } else {
                                    {
                                        // Same base placement and EAST turn as above, without the
                                        // waterlogged step.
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
                                if (!world.m_5776_()) {
                                    BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                    BlockEntity _blockEntity = world.m_7702_(_bp);
                                    BlockState _bs = world.m_8055_(_bp);
                                    // Each non-hinge cell copies its DoorID from the bottom hinge
                                    // at (posX, posY, posZ), so later searches find the whole door
                                    // under one id. A cell with no block entity is skipped.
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
                            // Steps one cell along -Z. After a row, posZ2 returns to posZ and
                            // posY2 moves up.
                            posZ2 = posZ2 - 1;
                        }
                        posZ2 = posZ;
                        posY2 = posY2 + 1;
                    }
                    // The clearing pass starts one cell to -X of the hinge and covers width-1
                    // cells along -X for height rows upward. Each cell becomes the Blocks.f_49990_
                    // default state when its fluid test holds, else Blocks.f_50016_. With width 1
                    // no cell is touched.
                    posX2 = posX - 1;
                    posY2 = posY;
                    posZ2 = posZ;
                    for (int index6 = 0; index6 < (int) height; index6++) {
                        for (int index7 = 0; index7 < (int) (width - 1); index7++) {
                            if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_())
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
                            else
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
                            posX2 = posX2 - 1;
                        }
                        posX2 = posX - 1;
                        posY2 = posY2 + 1;
                    }
                    // Writing Delay 2 on the bottom hinge means the Delay == 0 test above fails on
                    // the next call until the value is back to 0.
                    if (!world.m_5776_()) {
                        BlockPos _bp = new BlockPos(posX, posY, posZ);
                        BlockEntity _blockEntity = world.m_7702_(_bp);
                        BlockState _bs = world.m_8055_(_bp);
                        if (_blockEntity != null)
                            _blockEntity.getPersistentData().m_128347_("Delay", (2));
                        if (world instanceof Level _level)
                            _level.m_7260_(_bp, _bs, _bs, 3);
                    }
                    // Returns here so the blocked-path knock sounds below don't also play after a
                    // successful close.
                    return;
                }
                // Reached when a cell is outside the tag. block.wood.hit plays now at pitch 0.6,
                // then three more times through BengalMod.queueServerWork with delays 2, 4 and 6
                // and pitches 1, 0.8 and 1. No blocks or tags change on this path, and Delay stays
                // 0.
                if (!world.m_5776_()) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                    SoundSource.BLOCKS, 1, 0.6f);
                        } else {
                            _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                    SoundSource.BLOCKS, 1, 0.6f, false);
                        }
                    }
                    // Each lambda keeps world and the hit coordinates and checks again whether
                    // world is a Level when it runs.
                    BengalMod.queueServerWork(2, () -> {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 1);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 1, false);
                            }
                        }
                    });
                    BengalMod.queueServerWork(4, () -> {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 0.8f);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 0.8f, false);
                            }
                        }
                    });
                    BengalMod.queueServerWork(6, () -> {
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 1);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")),
                                        SoundSource.BLOCKS, 1, 1, false);
                            }
                        }
                    });
                }
            }
        }
    }
}
