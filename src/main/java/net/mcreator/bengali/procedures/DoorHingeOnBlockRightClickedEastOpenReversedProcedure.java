/*
 * Opens a door whose hinge block faces east and whose closed hinge carries the WOOD_DOOR_HINGE_R
 * block, by rebuilding the door one quarter turn away. It first searches around the clicked block
 * for the door's bottom hinge: that hinge must share the clicked block's DoorID, must not be open,
 * and must have a Delay of 0. It then checks that every cell the swung door would fill carries the
 * replaceable-blocks tag. If the check passes, it places a hinge column and base blocks facing
 * NORTH along -X, copies DoorID into the new blocks and clears the old cells along +Z. Finally it
 * marks the hinge IsOpen and sets its Delay to 2. If the check fails, it plays a short run of
 * knocking sounds instead.
 */
package net.mcreator.bengali.procedures;

import com.google.common.collect.UnmodifiableIterator;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state between calls; everything it needs
 * is read from block entity persistent data in the world.
 */
public class DoorHingeOnBlockRightClickedEastOpenReversedProcedure {
    /**
     * x, y, z is the clicked block and is used for the direction test, the DoorID comparison and
     * the start of the hinge search; hitX, hitY, hitZ are used only as the position of the sounds.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
        boolean canPlace = false;
        boolean foundBlock = false;
        String nbtDoorIDName = "";
        String tagReplaceableBlocks = "";
        String nbtBottomHingeName = "";
        // These three states start as the Blocks.f_50016_ default and are reassigned to the mod's
        // door blocks before any of them is read.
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
        // The tag is lowercased with Locale.ENGLISH when it becomes a ResourceLocation, so the
        // lookup gives the same result whatever the default locale is.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        // Persistent-data keys; BottomHinge picks out the hinge the door is anchored on, and
        // DoorID ties the cells of one door together.
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";
        hingeR = ((Block) BengalModBlocks.WOOD_DOOR_HINGE_R.get()).m_49966_();
        hinge = ((Block) BengalModBlocks.WOOD_DOOR_HINGE.get()).m_49966_();
        base = ((Block) BengalModBlocks.WOOD_DOOR.get()).m_49966_();
        // Door size in blocks; with both set to 1 the search covers one cell, the placement check
        // tests nothing, the build loop writes only the hinge cell, and the clearing loop runs
        // zero times.
        height = 1;
        width = 1;
        // Nothing happens unless world.m_5776_() is false; the later writes and queued sounds
        // repeat this same guard.
        if (!world.m_5776_()) {
            // Reads the clicked block's direction from its "facing" property, or else maps an
            // "axis" property to that axis's positive direction, or else falls back to NORTH; the
            // search runs only when the result is EAST.
            if (new Object() {
                public Direction getDirection(BlockState _bs) {
                    Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                    if (_prop instanceof DirectionProperty _dp)
                        return _bs.m_61143_(_dp);
                    _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                    return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
                }
            }.getDirection(world.m_8055_(new BlockPos(x, y, z))) == Direction.EAST) {
                // Search window sizes. For width 2 this gives width2 = 3 columns from z-1 to z+1
                // and height2 = 3 rows from y down to y-2; for width 1 both are 1, so only (x, y,
                // z) itself is tested.
                width2 = width * 2 - 1;
                height2 = height * 2 - 1;
                posX = x;
                posY = y;
                // The search starts width-1 blocks toward -Z so that the window is centred on the
                // clicked z.
                posZ = z - (width - 1);
                // look for the closed bottom hinge belonging to this door
                for (int index0 = 0; index0 < (int) height2; index0++) {
                    for (int index1 = 0; index1 < (int) width2; index1++) {
                        // All three checks must hold: BottomHinge is true, DoorID matches the
                        // clicked block's DoorID, and IsOpen is false. An already open hinge is
                        // therefore skipped, and a second click does not reopen it.
                        if ((new Object() {
                            // Gives false when the position has no block entity, so a cell without
                            // one can never count as the bottom hinge.
                            public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                BlockEntity blockEntity = world.m_7702_(pos);
                                if (blockEntity != null)
                                    return blockEntity.getPersistentData().m_128471_(tag);
                                return false;
                            }
                        }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) && new Object() {
                            // Gives an empty string when there is no block entity; if the clicked
                            // block has none, only a hinge whose DoorID also reads empty can
                            // match.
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
                        }.getValue(world, new BlockPos(x, y, z), nbtDoorIDName)) && !new Object() {
                            public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                BlockEntity blockEntity = world.m_7702_(pos);
                                if (blockEntity != null)
                                    return blockEntity.getPersistentData().m_128471_(tag);
                                return false;
                            }
                        }.getValue(world, new BlockPos(posX, posY, posZ), "IsOpen")) {
                            // Breaking here leaves posX, posY and posZ on the found hinge, and
                            // everything below builds from that position.
                            foundBlock = true;
                            break;
                        }
                        // Moves one column toward +Z within the current row.
                        posZ = posZ + 1;
                    }
                    // The inner break only leaves the column loop, so this second break stops the
                    // row loop too and keeps posY on the hinge's row.
                    if (foundBlock) {
                        break;
                    }
                    // Resets the column to the window's -Z edge and moves down a row, so the
                    // search runs from the clicked height downward.
                    posZ = z - (width - 1);
                    posY = posY - 1;
                }
            }
            // Opening goes ahead only if a hinge was found, the block there is the
            // WOOD_DOOR_HINGE_R block and its Delay reads exactly 0. A positive Delay left by an
            // earlier opening blocks this one.
            if (foundBlock && world.m_8055_(new BlockPos(posX, posY, posZ)).m_60734_() == hingeR.m_60734_() && new Object() {
                // Returns -1 when there is no block entity, so a hinge without one never passes
                // the Delay == 0 test.
                public double getValue(LevelAccessor world, BlockPos pos, String tag) {
                    BlockEntity blockEntity = world.m_7702_(pos);
                    if (blockEntity != null)
                        return blockEntity.getPersistentData().m_128459_(tag);
                    return -1;
                }
            }.getValue(world, new BlockPos(posX, posY, posZ), "Delay") == 0) {
                // Starts as true, so when the inner loop runs zero times (width 1) the door opens
                // with nothing checked.
                canPlace = true;
                // The open door extends from the hinge toward -X, so the check starts one block
                // west of it.
                posX2 = posX - 1;
                posY2 = posY;
                posZ2 = posZ;
                // the swung-open door may only occupy replaceable blocks
                for (int index2 = 0; index2 < (int) height; index2++) {
                    // Covers width-1 cells per row, which leaves out the hinge's own column; for
                    // width 3 that is the two cells at posX-1 and posX-2.
                    for (int index3 = 0; index3 < (int) (width - 1); index3++) {
                        // A cell without the replaceable-blocks tag stops the check and leaves
                        // canPlace false, which leads to the knocking branch below.
                        if (!world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
                            canPlace = false;
                            break;
                        } else {
                            canPlace = true;
                            // Moves one block further toward -X within the row.
                            posX2 = posX2 - 1;
                        }
                    }
                    if (!canPlace) {
                        break;
                    }
                    // Goes back to the first cell west of the hinge and moves up a row, because
                    // the hinge is the bottom of the door and the door extends upward from it.
                    posX2 = posX - 1;
                    posY2 = posY2 + 1;
                }
                if (canPlace) {
                    {
                        // Plays the door-open sound once at the hit position with pitch 0.9,
                        // before any block is changed.
                        if (!world.m_5776_() && world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f);
                            } else {
                                _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.BLOCKS, 1, 0.9f, false);
                            }
                        }
                    }
                    // The build loop walks rows from the hinge upward and columns from posX toward
                    // -X; posZ2 stays equal to posZ throughout.
                    posX2 = posX;
                    posY2 = posY;
                    posZ2 = posZ;
                    for (int index4 = 0; index4 < (int) height; index4++) {
                        for (int index5 = 0; index5 < (int) width; index5++) {
                            // Because posZ2 never changes, this test is true only in the hinge's
                            // own column (posX2 == posX); those cells get the plain hinge block
                            // and all others get the base block.
                            if (posX2 == posX && posZ2 == posZ) {
                                {
                                    // replace the block while keeping its matching properties and block entity data
                                    BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                    // Starts from the hinge block's default state; each property
                                    // of the existing block whose name the hinge block also has is
                                    // copied across.
                                    BlockState _bso = hinge;
                                    BlockState _bsn = world.m_8055_(_bp);
                                    // Properties the target block lacks are skipped by the null
                                    // check, and values it rejects are skipped by the empty catch,
                                    // so the copy never stops partway through.
                                    UnmodifiableIterator iterator = _bsn.m_61148_().entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
                                        Property property = _bso.m_60734_().m_49965_().m_61081_((entry.getKey()).m_61708_());
                                        if (property != null && _bso.m_61143_(property) != null)
                                            try {
                                                _bso = _bso.m_61124_(property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // The old block entity's data is saved into a tag and m_7651_
                                    // is called on it before the state change; after the change
                                    // the tag is loaded into whatever block entity is now at the
                                    // position. This carries DoorID and the other keys across, and
                                    // a load failure is ignored.
                                    BlockEntity _be = world.m_7702_(_bp);
                                    CompoundTag _bnbt = null;
                                    if (_be != null) {
                                        _bnbt = _be.m_187480_();
                                        _be.m_7651_();
                                    }
                                    // The new state is written with flag 3, the same flag used for
                                    // every block write in this procedure.
                                    world.m_7731_(_bp, _bso, 3);
                                    if (_bnbt != null) {
                                        _be = world.m_7702_(_bp);
                                        if (_be != null)
                                            try {
                                                _be.m_142466_(_bnbt);
                                            } catch (Exception e) {
                                            }
                                    }
                                }
                                {
                                    // Points the new block NORTH through its facing property, or
                                    // failing that sets its axis property to NORTH's axis; a block
                                    // with neither property is left as it is.
                                    Direction dir = Direction.NORTH;
                                    BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                    BlockState _bs = world.m_8055_(_pos);
                                    Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                                    if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir)) {
                                        world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
                                    } else {
                                        _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                                        if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
                                            world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
                                    }
                                }
                                // Only the bottom hinge cell gets IsOpen set to true, which
                                // excludes it from the search on later clicks; the block update
                                // sent afterwards lets the change reach the world.
                                if (posX2 == posX && posY2 == posY && posZ2 == posZ) {
                                    if (!world.m_5776_()) {
                                        BlockPos _bp = new BlockPos(posX, posY, posZ);
                                        BlockEntity _blockEntity = world.m_7702_(_bp);
                                        BlockState _bs = world.m_8055_(_bp);
                                        if (_blockEntity != null)
                                            _blockEntity.getPersistentData().m_128379_("IsOpen", true);
                                        if (world instanceof Level _level) {
                                            _level.m_7260_(_bp, _bs, _bs, 3);
                                        }
                                    }
                                }
                            } else {
                                // Tests the fluid state at the cell; in that case the base block
                                // is placed as in the other branch and is then also given
                                // waterlogged = true.
                                if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
                                    {
                                        BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bso = base;
                                        BlockState _bsn = world.m_8055_(_bp);
                                        UnmodifiableIterator iterator = _bsn.m_61148_().entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
                                            Property property = _bso.m_60734_().m_49965_().m_61081_((entry.getKey()).m_61708_());
                                            if (property != null && _bso.m_61143_(property) != null)
                                                try {
                                                    _bso = _bso.m_61124_(property, (Comparable) entry.getValue());
                                                } catch (Exception e) {
                                                }
                                        }
                                        BlockEntity _be = world.m_7702_(_bp);
                                        CompoundTag _bnbt = null;
                                        if (_be != null) {
                                            _bnbt = _be.m_187480_();
                                            _be.m_7651_();
                                        }
                                        world.m_7731_(_bp, _bso, 3);
                                        if (_bnbt != null) {
                                            _be = world.m_7702_(_bp);
                                            if (_be != null)
                                                try {
                                                    _be.m_142466_(_bnbt);
                                                } catch (Exception e) {
                                                }
                                        }
                                    }
                                    {
                                        Direction dir = Direction.NORTH;
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs = world.m_8055_(_pos);
                                        Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                                        if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir)) {
                                            world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
                                        } else {
                                            _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                                            if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
                                                world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
                                        }
                                    }
                                    {
                                        // Sets waterlogged only when the placed block has a
                                        // boolean property of that name; if it has none, this step
                                        // is skipped.
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs = world.m_8055_(_pos);
                                        Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
                                        if (_prop instanceof BooleanProperty _bp)
                                            world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
                                    }
                                } else {
                                    {
                                        // The same property-copying replacement and NORTH facing
                                        // as the waterlogged branch, but without setting
                                        // waterlogged.
                                        BlockPos _bp = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bso = base;
                                        BlockState _bsn = world.m_8055_(_bp);
                                        UnmodifiableIterator iterator = _bsn.m_61148_().entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry) iterator.next();
                                            Property property = _bso.m_60734_().m_49965_().m_61081_((entry.getKey()).m_61708_());
                                            if (property != null && _bso.m_61143_(property) != null)
                                                try {
                                                    _bso = _bso.m_61124_(property, (Comparable) entry.getValue());
                                                } catch (Exception e) {
                                                }
                                        }
                                        BlockEntity _be = world.m_7702_(_bp);
                                        CompoundTag _bnbt = null;
                                        if (_be != null) {
                                            _bnbt = _be.m_187480_();
                                            _be.m_7651_();
                                        }
                                        world.m_7731_(_bp, _bso, 3);
                                        if (_bnbt != null) {
                                            _be = world.m_7702_(_bp);
                                            if (_be != null)
                                                try {
                                                    _be.m_142466_(_bnbt);
                                                } catch (Exception e) {
                                                }
                                        }
                                    }
                                    {
                                        Direction dir = Direction.NORTH;
                                        BlockPos _pos = new BlockPos(posX2, posY2, posZ2);
                                        BlockState _bs = world.m_8055_(_pos);
                                        Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                                        if (_prop instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir)) {
                                            world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
                                        } else {
                                            _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                                            if (_prop instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
                                                world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
                                        }
                                    }
                                }
                                // Each non-hinge cell receives the hinge's DoorID, read from
                                // (posX, posY, posZ), so the search can later match these cells to
                                // the same door.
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
                                    if (world instanceof Level _level) {
                                        _level.m_7260_(_bp, _bs, _bs, 3);
                                    }
                                }
                            }
                            // Moves one column toward -X; the row loop below resets the column to
                            // posX and goes up one row.
                            posX2 = posX2 - 1;
                        }
                        posX2 = posX;
                        posY2 = posY2 + 1;
                    }
                    // Clearing starts one block east of the hinge along +Z, where the closed
                    // door's other cells were; the hinge's own cell is not touched.
                    posX2 = posX;
                    posY2 = posY;
                    posZ2 = posZ + 1;
                    // clear the space the closed door occupied, leaving water where there was water
                    for (int index6 = 0; index6 < (int) height; index6++) {
                        for (int index7 = 0; index7 < (int) (width - 1); index7++) {
                            // Cells that pass the fluid test get Blocks.f_49990_ and all others
                            // get Blocks.f_50016_; for width 1 this loop runs zero times.
                            if (world.m_8055_(new BlockPos(posX2, posY2, posZ2)).m_60819_().m_76170_()) {
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_49990_.m_49966_(), 3);
                            } else {
                                world.m_7731_(new BlockPos(posX2, posY2, posZ2), Blocks.f_50016_.m_49966_(), 3);
                            }
                            // Moves along +Z within the row; the reset below starts the next row
                            // one block above at posZ+1.
                            posZ2 = posZ2 + 1;
                        }
                        posZ2 = posZ + 1;
                        posY2 = posY2 + 1;
                    }
                    // Sets Delay on the hinge to 2, which makes the Delay == 0 gate fail on the
                    // next click until something brings the value back to 0.
                    if (!world.m_5776_()) {
                        BlockPos _bp = new BlockPos(posX, posY, posZ);
                        BlockEntity _blockEntity = world.m_7702_(_bp);
                        BlockState _bs = world.m_8055_(_bp);
                        if (_blockEntity != null)
                            _blockEntity.getPersistentData().m_128347_("Delay", (double) 2);
                        if (world instanceof Level _level) {
                            _level.m_7260_(_bp, _bs, _bs, 3);
                        }
                    }
                } else {
                    // Reached when a target cell failed the tag check; no block is changed, and
                    // only sounds are played.
                    if (!world.m_5776_()) {
                        {
                            if (!world.m_5776_() && world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    // The first knock plays right away at pitch 0.6.
                                    _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f);
                                } else {
                                    _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.6f, false);
                                }
                            }
                        }
                        // Three more knocks are queued through BengalMod.queueServerWork with
                        // delays of 2, 4 and 6. Each lambda captures world and the hit coordinates
                        // and checks again that world is a Level.
                        BengalMod.queueServerWork(2, () -> {
                            {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                            }
                        });
                        // The second queued knock uses delay 4 and pitch 0.8, which sets it apart
                        // from the knocks before and after it at pitch 1.
                        BengalMod.queueServerWork(4, () -> {
                            {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f);
                                    } else {
                                        _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 0.8f, false);
                                    }
                                }
                            }
                        });
                        // The last knock uses delay 6 and pitch 1, and ends the sequence; nothing
                        // else is scheduled.
                        BengalMod.queueServerWork(6, () -> {
                            {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(hitX, hitY, hitZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1);
                                    } else {
                                        _level.m_7785_(hitX, hitY, hitZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit")), SoundSource.BLOCKS, 1, 1, false);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
