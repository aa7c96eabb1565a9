/*
 * Turns a window block at (x, y, z) facing south into the mod's window structure, or removes it
 * and drops a hinge item if the spot is invalid. A single static method reads the block's
 * direction, checks the row below, then checks every cell of the footprint, and only then writes
 * blocks. Both checks test the same block tag, read from a string. All cells placed copy a string
 * ID from the origin block's entity, so that entity links the pieces. Server and client are told
 * apart with isClientSide-style checks before entity data is written or items are spawned.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Stateless holder for one entry point; callers pass the world and the coordinates of the block
 * that was just placed.
 */
public class WindowIsPlacedBySouthProcedure {

    /**
     * Does nothing unless the block at (x, y, z) reports SOUTH, so other facings need their own
     * handlers. Coordinates are doubles and are truncated by each BlockPos built from them.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        boolean canPlace = false;
        boolean canTestAir = false;
        // Both states start as the default air state so they are never null; the lines below
        // overwrite them before use.
        BlockState hinge = Blocks.f_50016_.m_49966_();
        BlockState base = Blocks.f_50016_.m_49966_();
        double posX = 0;
        double posY = 0;
        double posZ = 0;
        double width = 0;
        double height = 0;
        String tagReplaceableBlocks = "";
        String nbtBottomHingeName = "";
        String nbtDoorIDName = "";
        // Lowercased before use because a ResourceLocation accepts only lowercase paths;
        // Locale.ENGLISH keeps the lowercasing from depending on the machine's locale.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";
        // Default states only; the property-copy steps below turn them into the states actually
        // written.
        hinge = (BengalModBlocks.WINDOW_HINGE.get()).m_49966_();
        base = (BengalModBlocks.WINDOW.get()).m_49966_();
        // With width and height at 1 every loop below runs exactly once, so the footprint is the
        // single block at (x, y, z) and the one block below it.
        height = 1;
        width = 1;
        // Resolves a block's direction from a "facing" DirectionProperty first, then from an
        // "axis" enum. An axis maps to that axis's positive direction, so a Z axis reads as SOUTH.
        // A block with neither property reads as NORTH and is skipped.
        if (new Object() {
            public Direction getDirection(BlockState _bs) {
                Property<?> prop = _bs.m_60734_().m_49965_().m_61081_("facing");
                if (prop instanceof DirectionProperty dp)
                    return _bs.m_61143_(dp);
                prop = _bs.m_60734_().m_49965_().m_61081_("axis");
                // Peeks at the first allowed value to make sure the enum really holds
                // Direction.Axis values before casting.
                return prop instanceof EnumProperty ep && ep.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
            }
        }.getDirection((world.m_8055_(new BlockPos(x, y, z)))) == Direction.SOUTH) {
            // Set before the loop so that a width of 0 still counts the row below as passing.
            canTestAir = true;
            posX = x;
            posY = y - 1;
            posZ = z;
            // The row below must not consist of replaceable blocks
            for (int index0 = 0; index0 < (int) (width); index0++) {
                // Tag membership here means failure: one tagged block below, for example air if
                // the tag lists it, stops the whole placement.
                if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
                    canTestAir = false;
                    break;
                }
                canTestAir = true;
                posX = posX + 1;
            }
            // A failed row check falls to the final else branch, which removes the block and drops
            // a hinge item.
            if (canTestAir) {
                canPlace = true;
                posX = x;
                posY = y;
                posZ = z;
                // Walks the footprint column by column along +X and upward, from (x, y, z) to (x +
                // width - 1, y + height - 1, z).
                for (int index1 = 0; index1 < (int) (width); index1++) {
                    for (int index2 = 0; index2 < (int) (height); index2++) {
                        // Reads a boolean from the block entity's persistent data; a cell with no
                        // block entity reads false and is checked normally.
                        if (!new Object() {
                            public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                BlockEntity blockEntity = world.m_7702_(pos);
                                if (blockEntity != null)
                                    return blockEntity.getPersistentData().m_128471_(tag);
                                return false;
                            }
                        }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
                            // Unlike the row below, each unflagged cell here must be in the tag to
                            // pass.
                            if ((world.m_8055_(new BlockPos(posX, posY, posZ))).m_204336_(BlockTags.create(new ResourceLocation(tagReplaceableBlocks.toLowerCase(java.util.Locale.ENGLISH))))) {
                                // canPlace carries over from the last checked cell, so a flagged
                                // cell keeps the previous result instead of resetting it.
                                canPlace = true;
                            } else {
                                canPlace = false;
                            }
                        }
                        // Stops the inner loop as soon as one cell fails, leaving canPlace false
                        // so the outer loop and the write phase are skipped too.
                        if (!canPlace) {
                            break;
                        }
                        posY = posY + 1;
                    }
                    if (!canPlace) {
                        break;
                    }
                    // Resets the height before moving one column along +X, so each column is
                    // scanned from the base row.
                    posY = y;
                    posX = posX + 1;
                }
                // The write phase repeats the same traversal, so it touches exactly the cells that
                // the check phase accepted.
                if (canPlace) {
                    posX = x;
                    posY = y;
                    posZ = z;
                    for (int index8 = 0; index8 < (int) (width); index8++) {
                        for (int index9 = 0; index9 < (int) (height); index9++) {
                            // Cells already flagged in their entity data are left untouched,
                            // matching how the check phase skipped them.
                            if (!new Object() {
                                public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                    BlockEntity blockEntity = world.m_7702_(pos);
                                    if (blockEntity != null)
                                        return blockEntity.getPersistentData().m_128471_(tag);
                                    return false;
                                }
                            }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName)) {
                                // The column at the original x gets the hinge block and every
                                // column further along +X gets the middle block. With width at 1
                                // only the hinge branch runs.
                                if (posX == x) {
                                    {
                                        BlockPos _pos = new BlockPos(posX, posY, posZ);
                                        BlockState _bs = hinge;
                                        BlockState _bso = world.m_8055_(_pos);
                                        // Carries over each property of the block being replaced
                                        // whose name also exists on the new block, so shared state
                                        // such as facing survives the swap.
                                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                            Property prop = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                            // A value the new property does not allow makes the
                                            // setter throw; the catch drops that one property and
                                            // keeps the rest.
                                            if (prop != null && _bs.m_61143_(prop) != null)
                                                try {
                                                    _bs = _bs.m_61124_(prop, (Comparable) entry.getValue());
                                                } catch (Exception e) {
                                                }
                                        }
                                        // Flag 3 both notifies neighbours and sends the change to
                                        // clients.
                                        world.m_7731_(_pos, _bs, 3);
                                    }
                                    {
                                        // Forces the written block to face south whatever the
                                        // copied properties said. Blocks with only an axis
                                        // property get the Z axis, and blocks with neither keep
                                        // their state.
                                        Direction horizontalDirection = Direction.SOUTH;
                                        {
                                            BlockPos _pos = new BlockPos(posX, posY, posZ);
                                            BlockState _bs = world.m_8055_(_pos);
                                            Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                            if (property instanceof DirectionProperty dp && dp.m_6908_().contains(horizontalDirection)) {
                                                world.m_7731_(_pos, _bs.m_61124_(dp, horizontalDirection), 3);
                                            } else {
                                                property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                                if (property instanceof EnumProperty ap && ap.m_6908_().contains(horizontalDirection.m_122434_())) {
                                                    world.m_7731_(_pos, _bs.m_61124_(ap, horizontalDirection.m_122434_()), 3);
                                                }
                                            }
                                        }
                                    }
                                    // Entity data is written only on the server side of the level.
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
                                        // The state is passed as both old and new only to push the
                                        // changed entity data to clients; the block itself is
                                        // unchanged.
                                        if (world instanceof Level _level)
                                            _level.m_7260_(_bp, _bs, _bs, 3);
                                    }
                                } else {
                                    {
                                        // Same three steps as the hinge branch (copy properties,
                                        // face south, copy the ID), but with the middle block
                                        // state.
                                        BlockPos _pos = new BlockPos(posX, posY, posZ);
                                        BlockState _bs = base;
                                        BlockState _bso = world.m_8055_(_pos);
                                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                            Property prop = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                            if (prop != null && _bs.m_61143_(prop) != null)
                                                try {
                                                    _bs = _bs.m_61124_(prop, (Comparable) entry.getValue());
                                                } catch (Exception e) {
                                                }
                                        }
                                        world.m_7731_(_pos, _bs, 3);
                                    }
                                    {
                                        Direction horizontalDirection = Direction.SOUTH;
                                        {
                                            BlockPos _pos = new BlockPos(posX, posY, posZ);
                                            BlockState _bs = world.m_8055_(_pos);
                                            Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                            if (property instanceof DirectionProperty dp && dp.m_6908_().contains(horizontalDirection)) {
                                                world.m_7731_(_pos, _bs.m_61124_(dp, horizontalDirection), 3);
                                            } else {
                                                property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                                if (property instanceof EnumProperty ap && ap.m_6908_().contains(horizontalDirection.m_122434_())) {
                                                    world.m_7731_(_pos, _bs.m_61124_(ap, horizontalDirection.m_122434_()), 3);
                                                }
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
                            // Advances one row upward in every case, so a flagged cell that is
                            // skipped still counts as part of the column.
                            posY = posY + 1;
                        }
                        posY = y;
                        posX = posX + 1;
                    }
                } else {
                    // The false argument removes the window without its own drops; the item
                    // spawned below takes their place.
                    world.m_46961_(new BlockPos(x, y, z), false);
                    if (world instanceof Level _level && !_level.m_5776_()) {
                        // The item is a hinge block, not a window block, and it spawns at the
                        // centre of the removed block.
                        ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
                        // A pickup delay of 10 keeps the item from being collected in the very
                        // tick it appears.
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            } else {
                // Same removal and drop as above, reached when the row below contains a tagged
                // block.
                world.m_46961_(new BlockPos(x, y, z), false);
                if (world instanceof Level _level && !_level.m_5776_()) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(hinge.m_60734_()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        }
    }
}
