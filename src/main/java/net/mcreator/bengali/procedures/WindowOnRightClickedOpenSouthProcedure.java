/*
 * Opens a one-block window door standing on a block that faces SOUTH when that block is
 * right-clicked, and does so only when the outer m_5776_ check on the world is false. It searches
 * for a block entity marked BottomHinge that shares the clicked block's DoorID and is not yet
 * IsOpen, then requires that cell to be the WINDOW_HINGE block with a stored Delay of exactly 0.
 * If every cell in the swing area carries the largedoors:wood_door_valid_placement tag, it plays a
 * door sound and rebuilds the door along the negative Z side of the hinge from WINDOW_HINGE_R and
 * WINDOW states turned to WEST. It then clears the closed cells on the positive X side and stores
 * IsOpen true and Delay 2 on the hinge. If any swing cell lacks the tag, it plays a knock now and
 * queues three more through BengalMod.queueServerWork instead. The door's shared state lives in
 * block-entity persistent data under the keys BottomHinge, DoorID, IsOpen and Delay.
 */
package net.mcreator.bengali.procedures;

import java.util.Iterator;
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
 * Holds no fields; each call works only from its arguments and what it reads from the world.
 */
public class WindowOnRightClickedOpenSouthProcedure {

    /**
     * x, y, z locate the clicked block, whose DoorID every step matches against, while hitX, hitY,
     * hitZ are used only as the position for the sounds.
     */
    public static void execute(
        LevelAccessor world, double x, double y, double z, 
        double hitX, double hitY, double hitZ
    ) {
        // foundBlock records whether the hinge search matched, and the later steps reuse the
        // posX/posY/posZ that search leaves behind; canPlace ends true only if the swing-area scan
        // passes.
        boolean canPlace = false;
        boolean foundBlock = false;
        // The persistent-data keys and the tag id are kept in locals so every read and write below
        // uses the same spelling.
        String nbtDoorIDName = "";
        String tagReplaceableBlocks = "";
        String nbtBottomHingeName = "";
        // These three states are overwritten with the WINDOW blocks before anything reads them.
        BlockState hinge = Blocks.f_50016_.m_49966_();
        BlockState hingeR = Blocks.f_50016_.m_49966_();
        BlockState base = Blocks.f_50016_.m_49966_();
        // posX/posY/posZ are the search cursor and end at the found hinge; posX2/posY2/posZ2 walk
        // the cells being checked, placed or cleared relative to that hinge.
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
        // The tag id is lowercased with Locale.ENGLISH before use, so its case here does not
        // affect the lookup.
        tagReplaceableBlocks = "largedoors:wood_door_valid_placement";
        nbtBottomHingeName = "BottomHinge";
        nbtDoorIDName = "DoorID";
        // The found hinge must currently be the hinge block; hingeR replaces it in each row's
        // hinge column as the door opens, and base fills the other opened cells.
        hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
        hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
        base = BengalModBlocks.WINDOW.get().m_49966_();
        // Door size in blocks; the search, swing check, placement and clearing loops all take
        // their bounds from these two values.
        height = 1;
        width = 1;
        // Everything below, including sounds and data writes, runs only when this m_5776_ check on
        // the world is false; otherwise the call does nothing.
        if (!world.m_5776_()) {
            // A block with neither a facing nor a suitable axis property reports NORTH, so it
            // fails the SOUTH test: foundBlock stays false and no sound or change follows.
            if ((new Object() {
                public Direction getDirection(BlockState _bs) {
                    // A DirectionProperty named facing is preferred and returned as is.
                    Property<?> prop = _bs.m_60734_().m_49965_()
                            .m_61081_("facing");
                    if (prop instanceof DirectionProperty directionProp) {
                        return _bs.m_61143_(directionProp);
                    }
                    // Fallback: an EnumProperty named axis whose first possible value is a
                    // Direction.Axis is turned into a direction with Direction.m_122387_ and
                    // AxisDirection.POSITIVE.
                    prop = _bs.m_60734_().m_49965_()
                            .m_61081_("axis");
                    return prop instanceof EnumProperty enumProp &&
                            enumProp.m_6908_().toArray()[0] instanceof Direction.Axis
                        ? Direction.m_122387_(
                            (Direction.Axis) _bs.m_61143_(enumProp),
                            Direction.AxisDirection.POSITIVE
                        )
                        : Direction.NORTH;
                }
            }).getDirection(world.m_8055_(new BlockPos(x, y, z)))
                == Direction.SOUTH) {
                // Search window: width2 = 2 * width - 1 columns and height2 = 2 * height - 1 rows,
                // so with width = height = 1 both are 1 and only the clicked cell (x, y, z) is
                // examined; a width of 2 would give 3 columns starting at x - 1.
                width2 = width * 2 - 1;
                height2 = height * 2 - 1;
                // The scan starts width - 1 columns on the negative X side of the click, on the
                // clicked row, with Z fixed at z throughout.
                posX = x - (width - 1);
                posY = y;
                posZ = z;
                // Search downwards for the closed bottom hinge that belongs to this door
                for (int index0 = 0; index0 < (int) height2; index0++) {
                    // Columns run toward +X; after a row with no match, posX resets and posY drops
                    // by one, so the search never looks above the clicked row.
                    for (int index1 = 0; index1 < (int) width2; index1++) {
                        // A cell matches only when all three tests pass: its BottomHinge flag is
                        // true, its DoorID equals the clicked block's DoorID, and its IsOpen flag
                        // is false. A cell with no block entity fails the first test, because the
                        // helper then returns false.
                        if (
                            new Object() {
                                // Returns the boolean stored under tag in the block entity's
                                // persistent data at pos, or false when that position has no block
                                // entity.
                                public boolean getValue(
                                    LevelAccessor world, BlockPos pos,
                                    String tag
                                ) {
                                    BlockEntity blockEntity = world.m_7702_(
                                        pos
                                    );
                                    if (blockEntity != null) return blockEntity
                                        .getPersistentData()
                                        .m_128471_(tag);
                                    return false;
                                }
                            }.getValue(
                                world,
                                new BlockPos(posX, posY, posZ),
                                nbtBottomHingeName
                            ) &&
                            new Object() {
                                // Returns the candidate cell's DoorID string, or an empty string
                                // when it has no block entity.
                                public String getValue(
                                    LevelAccessor world, BlockPos pos,
                                    String tag
                                ) {
                                    BlockEntity blockEntity = world.m_7702_(
                                        pos
                                    );
                                    if (blockEntity != null) return blockEntity
                                        .getPersistentData()
                                        .m_128461_(tag);
                                    return "";
                                }
                            }
                                .getValue(
                                    world,
                                    new BlockPos(posX, posY, posZ),
                                    nbtDoorIDName
                                )
                                .equals(
                                    new Object() {
                                        // Reads the DoorID of the clicked block itself, which the
                                        // candidate hinge must share.
                                        public String getValue(
                                            LevelAccessor world, BlockPos pos,
                                            String tag
                                        ) {
                                            BlockEntity blockEntity = world.m_7702_(
                                                pos
                                            );
                                            if (
                                                blockEntity != null
                                            ) return blockEntity
                                                .getPersistentData()
                                                .m_128461_(tag);
                                            return "";
                                        }
                                    }
                                        .getValue(world, new BlockPos(x, y, z),
                                            nbtDoorIDName)
                                )
                            && !new Object() {
                                    // The leading negation makes a hinge that already records
                                    // IsOpen true fail the match, so an open door is not found
                                    // again.
                                    public boolean getValue(
                                        LevelAccessor world, BlockPos pos,
                                        String tag
                                    ) {
                                        BlockEntity blockEntity = world.m_7702_(
                                            pos
                                        );
                                        if (blockEntity != null) return blockEntity
                                            .getPersistentData()
                                            .m_128471_(tag);
                                        return false;
                                    }
                                }.getValue(
                                    world,
                                    new BlockPos(posX, posY, posZ),
                                    "IsOpen"
                                )
                        ) {
                            // Breaking here leaves posX and posY on the matching cell; the outer
                            // break below keeps them there, and every later step treats them as
                            // the hinge position.
                            foundBlock = true;
                            break;
                        }
                        posX = posX + 1;
                    }
                    // Without this second break the outer loop would reset posX and move posY
                    // down, losing the match.
                    if (foundBlock == true) {
                        break;
                    }
                    // Back to the left edge of the window, one row lower, for the next pass.
                    posX = x - (width - 1);
                    posY = posY - 1;
                }
            }
            // Opening needs a search match, a hinge cell that is still the closed hinge block, and
            // a stored Delay of exactly 0. If there is no match, neither branch below runs: no
            // sound plays and nothing changes.
            if (
                foundBlock == true
                    && (
                        world.m_8055_(new BlockPos(posX, posY, posZ))
                            .m_60734_() == hinge.m_60734_()
                        && new Object() {
                                // Returns Delay as a double from the hinge's persistent data, or
                                // -1 when there is no block entity, which fails the == 0 test.
                                public double getValue(
                                    LevelAccessor world, BlockPos pos,
                                    String tag
                                ) {
                                    BlockEntity blockEntity = world.m_7702_(
                                        pos
                                    );
                                    if (blockEntity != null) return blockEntity
                                        .getPersistentData()
                                        .m_128459_(tag);
                                    return -1;
                                }
                            }.getValue(
                                world,
                                new BlockPos(posX, posY, posZ),
                                "Delay"
                            )
                                == 0
                    )
            ) {
                // canPlace starts true so that a swing area with no cells to check still counts as
                // clear.
                canPlace = true;
                posX2 = posX;
                posY2 = posY;
                // The swing area starts one cell on the negative Z side of the hinge, on the
                // hinge's row, and extends further toward -Z.
                posZ2 = posZ - 1;
                // Make sure every block in the swing area may be replaced
                for (int index2 = 0; index2 < (int) height; index2++) {
                    // Each row checks width - 1 cells; with width 1 that bound is 0, so no cell is
                    // tested and canPlace keeps the true set above.
                    for (int index3 = 0; index3 < (int) (width - 1);
                        index3++) {
                        // Any cell whose block is not in the largedoors:wood_door_valid_placement
                        // tag blocks the whole opening and leads to the knocking branch.
                        if (!world.m_8055_(
                            new BlockPos(posX2, posY2, posZ2)
                        )
                            .m_204336_(
                                BlockTags.create(
                                    new ResourceLocation(
                                        tagReplaceableBlocks.toLowerCase(
                                            Locale.ENGLISH
                                        )
                                    )
                                )
                            )) {
                            canPlace = false;
                            break;
                        }
                        // Set again after each passing cell; only a failing cell leaves it false
                        // when the inner loop ends.
                        canPlace = true;
                        posZ2 = posZ2 - 1;
                    }
                    // Stops scanning higher rows once a cell fails, so the false value reaches the
                    // check below.
                    if (canPlace == false) {
                        break;
                    }
                    // Back to the first cell beside the hinge and up one row, for height rows in
                    // total.
                    posZ2 = posZ - 1;
                    posY2 = posY2 + 1;
                }
                if (canPlace) {
                    // Door-open sound at the hit point, volume 1 and pitch 0.9, played before any
                    // block is changed.
                    if (!world.m_5776_() && world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(
                                null,
                                new BlockPos(hitX, hitY, hitZ),
                                ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation(
                                        "block.wooden_door.open"
                                    )
                                ),
                                SoundSource.BLOCKS,
                                1,
                                0.9f
                            );
                        } else {
                            _level.m_7785_(
                                hitX,
                                hitY,
                                hitZ,
                                ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation(
                                        "block.wooden_door.open"
                                    )
                                ),
                                SoundSource.BLOCKS,
                                1,
                                0.9f,
                                false
                            );
                        }
                    }
                    // Placement starts at the hinge itself and writes width cells toward -Z in
                    // each row, then moves up a row; posX2 never changes here, so the opened door
                    // lies along Z.
                    posX2 = posX;
                    posY2 = posY;
                    posZ2 = posZ;
                    for (int index4 = 0; index4 < (int) height; index4++) {
                        for (int index5 = 0; index5 < (int) width;
                            index5++) {
                            // This test ignores Y, so the first cell of every row becomes the
                            // hinge block, not only the bottom one; only the bottom cell also gets
                            // IsOpen further down.
                            if (
                                posX2 == posX
                                    && posZ2 == posZ
                            ) {
                                BlockPos pos = new BlockPos(posX2, posY2, posZ2);
                                // Starts from hingeR's default state; the loop below copies over
                                // each old property whose name the new block also has.
                                BlockState newState = hingeR;
                                BlockState oldState = world.m_8055_(
                                    pos
                                );
                                // Carry over matching block state properties from the old block
                                Iterator stateIterator = oldState
                                    .m_61148_()
                                    .entrySet()
                                    .iterator();
                                // For each property of the old state, the property with the same
                                // name is looked up on the new block. A value it will not take
                                // throws inside the try and is ignored, leaving that property at
                                // its default.
                                while (stateIterator.hasNext()) {
                                    Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<
                                        Property<?>,
                                        Comparable<?>
                                    >) stateIterator.next();
                                    Property property = newState
                                        .m_60734_()
                                        .m_49965_()
                                        .m_61081_(
                                            entry.getKey().m_61708_()
                                        );
                                    if (
                                        property != null
                                        && newState.m_61143_(property) != null
                                    ) {
                                        try {
                                            newState = newState.m_61124_(
                                                property,
                                                (Comparable
                                                ) entry.getValue()
                                            );
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                // The old block entity's data is saved and m_7651_ is called on it
                                // before the new state is written. The saved tag is then loaded
                                // into whatever block entity exists afterward; if there is none,
                                // or the load throws, the data is dropped without error.
                                BlockEntity blockEntity = world.m_7702_(
                                    pos
                                );
                                CompoundTag nbtData = null;
                                if (blockEntity != null) {
                                    nbtData = blockEntity.m_187480_();
                                    blockEntity.m_7651_();
                                }
                                // Flag 3 is passed to every block write in this method.
                                world.m_7731_(pos, newState, 3);
                                if (nbtData != null) {
                                    blockEntity = world.m_7702_(pos);
                                    if (blockEntity != null) {
                                        try {
                                            blockEntity.m_142466_(nbtData);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                // Turns the placed block to WEST: a facing DirectionProperty that
                                // allows WEST is set to it, otherwise an axis EnumProperty that
                                // allows WEST's m_122434_ value is set to that. A block with
                                // neither keeps its state.
                                Direction direction = Direction.WEST;
                                BlockPos targetPos = new BlockPos(
                                    posX2,
                                    posY2,
                                    posZ2
                                );
                                BlockState targetState = world.m_8055_(
                                    targetPos
                                );
                                // The state is read again because the write above has replaced the
                                // old one.
                                Property<?> property = targetState
                                    .m_60734_()
                                    .m_49965_()
                                    .m_61081_("facing");
                                if (
                                    property instanceof
                                    DirectionProperty directionProp
                                    && directionProp
                                        .m_6908_()
                                        .contains(direction)
                                ) {
                                    world.m_7731_(
                                        targetPos,
                                        targetState.m_61124_(
                                            directionProp,
                                            direction
                                        ),
                                        3
                                    );
                                } else {
                                    property = targetState
                                        .m_60734_()
                                        .m_49965_()
                                        .m_61081_("axis");
                                    if (
                                        property instanceof
                                        EnumProperty axisProp
                                        && axisProp
                                            .m_6908_()
                                            .contains(direction.m_122434_())
                                    ) {
                                        world.m_7731_(
                                            targetPos,
                                            targetState.m_61124_(
                                                axisProp,
                                                direction.m_122434_()
                                            ),
                                            3
                                        );
                                    }
                                }
                                // Only the cell at the exact position the search found records
                                // IsOpen true, which makes the search skip this hinge on later
                                // clicks.
                                if (
                                    posX2 == posX
                                        && posY2 == posY
                                        && posZ2 == posZ
                                ) {
                                    if (!world.m_5776_()) {
                                        BlockPos pos2 = new BlockPos(
                                            posX,
                                            posY,
                                            posZ
                                        );
                                        BlockEntity _bEntity = world
                                            .m_7702_(pos2);
                                        BlockState _bs = world.m_8055_(
                                            pos2
                                        );
                                        // The flag goes into the persistent data of whatever block
                                        // entity now sits at the hinge; with none present, nothing
                                        // is stored.
                                        if (_bEntity != null) _bEntity
                                            .getPersistentData()
                                            .m_128379_(
                                                "IsOpen",
                                                true
                                            );
                                        // m_7260_ gets the same state as old and new, as after
                                        // every persistent-data write in this method.
                                        if (
                                            world instanceof Level _level
                                        ) _level.m_7260_(
                                            pos2,
                                            _bs,
                                            _bs,
                                            3
                                        );
                                    }
                                }
                            } else {
                                // Other cells: when the cell being replaced holds a fluid source
                                // per m_76170_, the new WINDOW block is also set waterlogged;
                                // otherwise it is placed the same way without that step.
                                if (
                                    world.m_8055_(
                                        new BlockPos(posX2, posY2, posZ2)
                                    )
                                        .m_60819_()
                                        .m_76170_()
                                ) {
                                    BlockPos pos = new BlockPos(posX2, posY2, posZ2);
                                    // The same property copy, data hand-over and WEST turn as the
                                    // hinge cell, starting from WINDOW's default state.
                                    BlockState newState = base;
                                    BlockState oldState = world.m_8055_(
                                        pos
                                    );
                                    Iterator stateIterator = oldState
                                        .m_61148_()
                                        .entrySet()
                                        .iterator();
                                    while (stateIterator.hasNext()) {
                                        Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<
                                            Property<?>,
                                            Comparable<?>
                                        >) stateIterator.next();
                                        Property property = newState
                                            .m_60734_()
                                            .m_49965_()
                                            .m_61081_(
                                                entry.getKey().m_61708_()
                                            );
                                        if (
                                            property != null
                                            && newState
                                                .m_61143_(property) != null
                                        ) {
                                            try {
                                                newState = newState.m_61124_(
                                                    property,
                                                    (Comparable
                                                    ) entry.getValue()
                                                );
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                    BlockEntity blockEntity = world.m_7702_(
                                        pos
                                    );
                                    CompoundTag nbtData = null;
                                    if (blockEntity != null) {
                                        nbtData = blockEntity.m_187480_();
                                        blockEntity.m_7651_();
                                    }
                                    world.m_7731_(pos, newState, 3);
                                    if (nbtData != null) {
                                        blockEntity = world.m_7702_(
                                            pos
                                        );
                                        if (blockEntity != null) {
                                            try {
                                                blockEntity.m_142466_(nbtData);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                    Direction direction = Direction.WEST;
                                    BlockPos targetPos = new BlockPos(
                                        posX2,
                                        posY2,
                                        posZ2
                                    );
                                    BlockState targetState = world.m_8055_(
                                        targetPos
                                    );
                                    Property<?> property = targetState
                                        .m_60734_()
                                        .m_49965_()
                                        .m_61081_("facing");
                                    if (
                                        property instanceof
                                        DirectionProperty directionProp
                                        && directionProp
                                            .m_6908_()
                                            .contains(direction)
                                    ) {
                                        world.m_7731_(
                                            targetPos,
                                            targetState.m_61124_(
                                                directionProp,
                                                direction
                                            ),
                                            3
                                        );
                                    } else {
                                        property = targetState
                                            .m_60734_()
                                            .m_49965_()
                                            .m_61081_("axis");
                                        if (
                                            property instanceof
                                            EnumProperty axisProp
                                            && axisProp
                                                .m_6908_()
                                                .contains(
                                                    direction.m_122434_()
                                                )
                                        ) {
                                            world.m_7731_(
                                                targetPos,
                                                targetState.m_61124_(
                                                    axisProp,
                                                    direction.m_122434_()
                                                ),
                                                3
                                            );
                                        }
                                    }
                                    // Runs after the WEST turn and reads the state again, so the
                                    // waterlogged write starts from the final state rather than
                                    // overwriting the turn.
                                    BlockPos waterPos = new BlockPos(
                                        posX2,
                                        posY2,
                                        posZ2
                                    );
                                    BlockState waterState = world.m_8055_(
                                        waterPos
                                    );
                                    Property<?> waterProperty = waterState
                                        .m_60734_()
                                        .m_49965_()
                                        .m_61081_("waterlogged");
                                    // Only a block with a BooleanProperty named waterlogged is
                                    // changed; any other block is left as placed.
                                    if (
                                        waterProperty instanceof
                                        BooleanProperty _booleanProp
                                    ) world.m_7731_(
                                        waterPos,
                                        waterState.m_61124_(_booleanProp, true),
                                        3
                                    );
                                } else {
                                    // Dry cell: the same steps as the branch above, minus the
                                    // waterlogged write.
                                    BlockPos pos = new BlockPos(posX2, posY2, posZ2);
                                    BlockState newState = base;
                                    BlockState oldState = world.m_8055_(
                                        pos
                                    );
                                    Iterator stateIterator = oldState
                                        .m_61148_()
                                        .entrySet()
                                        .iterator();
                                    while (stateIterator.hasNext()) {
                                        Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<
                                            Property<?>,
                                            Comparable<?>
                                        >) stateIterator.next();
                                        Property property = newState
                                            .m_60734_()
                                            .m_49965_()
                                            .m_61081_(
                                                entry.getKey().m_61708_()
                                            );
                                        if (
                                            property != null
                                            && newState
                                                .m_61143_(property) != null
                                        ) {
                                            try {
                                                newState = newState.m_61124_(
                                                    property,
                                                    (Comparable
                                                    ) entry.getValue()
                                                );
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                    BlockEntity blockEntity = world.m_7702_(
                                        pos
                                    );
                                    CompoundTag nbtData = null;
                                    if (blockEntity != null) {
                                        nbtData = blockEntity.m_187480_();
                                        blockEntity.m_7651_();
                                    }
                                    world.m_7731_(pos, newState, 3);
                                    if (nbtData != null) {
                                        blockEntity = world.m_7702_(
                                            pos
                                        );
                                        if (blockEntity != null) {
                                            try {
                                                blockEntity.m_142466_(nbtData);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                    Direction direction = Direction.WEST;
                                    BlockPos targetPos = new BlockPos(
                                        posX2,
                                        posY2,
                                        posZ2
                                    );
                                    BlockState targetState = world.m_8055_(
                                        targetPos
                                    );
                                    Property<?> property = targetState
                                        .m_60734_()
                                        .m_49965_()
                                        .m_61081_("facing");
                                    if (
                                        property instanceof
                                        DirectionProperty directionProp
                                        && directionProp
                                            .m_6908_()
                                            .contains(direction)
                                    ) {
                                        world.m_7731_(
                                            targetPos,
                                            targetState.m_61124_(
                                                directionProp,
                                                direction
                                            ),
                                            3
                                        );
                                    } else {
                                        property = targetState
                                            .m_60734_()
                                            .m_49965_()
                                            .m_61081_("axis");
                                        if (
                                            property instanceof
                                            EnumProperty axisProp
                                            && axisProp
                                                .m_6908_()
                                                .contains(
                                                    direction.m_122434_()
                                                )
                                        ) {
                                            world.m_7731_(
                                                targetPos,
                                                targetState.m_61124_(
                                                    axisProp,
                                                    direction.m_122434_()
                                                ),
                                                3
                                            );
                                        }
                                    }
                                }
                                // Every placed cell, hinge or not, receives the DoorID read from
                                // the bottom hinge at (posX, posY, posZ), tying the opened blocks
                                // to one door; at the hinge cell itself this writes back the value
                                // it just read.
                                if (!world.m_5776_()) {
                                    BlockPos pos = new BlockPos(
                                        posX2,
                                        posY2,
                                        posZ2
                                    );
                                    BlockEntity _bEntity = world.m_7702_(
                                        pos
                                    );
                                    // The state is read only so it can be passed to m_7260_ below.
                                    BlockState _bs = world.m_8055_(pos);
                                    if (_bEntity != null) _bEntity
                                        .getPersistentData()
                                        .m_128359_(nbtDoorIDName,
                                            new Object() {
                                                public String getValue(
                                                    LevelAccessor world,
                                                    BlockPos pos, String tag
                                                ) {
                                                    BlockEntity blockEntity = world.m_7702_(
                                                        pos
                                                    );
                                                    if (
                                                        blockEntity != null
                                                    ) return blockEntity
                                                        .getPersistentData()
                                                        .m_128461_(tag);
                                                    return "";
                                                }
                                            }
                                                .getValue(
                                                    world,
                                                    new BlockPos(posX, posY, posZ),
                                                    nbtDoorIDName
                                                )
                                        );
                                    if (
                                        world instanceof Level _level
                                    ) _level.m_7260_(
                                        pos,
                                        _bs,
                                        _bs,
                                        3
                                    );
                                }
                            }
                            // Next cell toward -Z; after a row, Z returns to the hinge's Z and Y
                            // rises by one.
                            posZ2 = posZ2 - 1;
                        }
                        posZ2 = posZ;
                        posY2 = posY2 + 1;
                    }
                    // Clearing starts one cell on the +X side of the hinge and covers width - 1
                    // cells per row for height rows; with width 1 the inner loop makes no passes
                    // and nothing is cleared.
                    posX2 = posX + 1;
                    posY2 = posY;
                    posZ2 = posZ;
                    // Clear the closed door blocks, leaving water where there was a source
                    for (int index6 = 0; index6 < (int) height; index6++) {
                        for (int index7 = 0; index7 < (int) (width - 1);
                            index7++) {
                            // A cell holding a fluid source gets the f_49990_ default state, any
                            // other cell the f_50016_ default state.
                            if (
                                world.m_8055_(
                                    new BlockPos(posX2, posY2, posZ2)
                                )
                                    .m_60819_()
                                    .m_76170_()
                            ) {
                                world.m_7731_(
                                    new BlockPos(posX2, posY2, posZ2),
                                    Blocks.f_49990_.m_49966_(),
                                    3
                                );
                            } else {
                                world.m_7731_(
                                    new BlockPos(posX2, posY2, posZ2),
                                    Blocks.f_50016_.m_49966_(),
                                    3
                                );
                            }
                            // Step toward +X; after a row, X returns to posX + 1 and Y rises.
                            posX2 = posX2 + 1;
                        }
                        posX2 = posX + 1;
                        posY2 = posY2 + 1;
                    }
                    // Delay 2 is stored on the hinge; while it is not 0, the opening check above
                    // rejects this hinge even if the other tests pass.
                    if (!world.m_5776_()) {
                        BlockPos pos = new BlockPos(posX, posY, posZ);
                        BlockEntity _bEntity = world.m_7702_(pos);
                        BlockState _bs = world.m_8055_(pos);
                        if (_bEntity != null) _bEntity
                            .getPersistentData()
                            .m_128347_(
                                "Delay",
                                2
                            );
                        if (
                            world instanceof Level _level
                        ) _level.m_7260_(pos, _bs, _bs, 3);
                    }
                } else {
                    // Blocked: play a series of knocking sounds instead
                    if (!world.m_5776_()) {
                        // The first knock, at pitch 0.6, plays at once at the hit point; three
                        // more follow through queueServerWork with delays 2, 4 and 6 and pitches
                        // 1, 0.8 and 1, all at the same point.
                        if (
                            world instanceof Level _level
                        ) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(
                                    null,
                                    new BlockPos(hitX, hitY, hitZ),
                                    ForgeRegistries.SOUND_EVENTS.getValue(
                                        new ResourceLocation(
                                            "block.wood.hit"
                                        )
                                    ),
                                    SoundSource.BLOCKS,
                                    1,
                                    0.6f
                                );
                            } else {
                                _level.m_7785_(
                                    hitX,
                                    hitY,
                                    hitZ,
                                    ForgeRegistries.SOUND_EVENTS.getValue(
                                        new ResourceLocation(
                                            "block.wood.hit"
                                        )
                                    ),
                                    SoundSource.BLOCKS,
                                    1,
                                    0.6f,
                                    false
                                );
                            }
                        }
                        // The lambda captures world and the hit coordinates, which are effectively
                        // final parameters, so it needs no copies; it repeats the Level instanceof
                        // test itself.
                        BengalMod.queueServerWork(2, () -> {
                            if ((world instanceof Level _level)) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(
                                        null,
                                        new BlockPos(hitX, hitY, hitZ),
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        1
                                    );
                                } else {
                                    _level.m_7785_(
                                        hitX,
                                        hitY,
                                        hitZ,
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        1,
                                        false
                                    );
                                }
                            }
                        });
                        // Third knock, pitch 0.8, queued with delay 4.
                        BengalMod.queueServerWork(4, () -> {
                            if ((world instanceof Level _level)) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(
                                        null,
                                        new BlockPos(hitX, hitY, hitZ),
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        0.8f
                                    );
                                } else {
                                    _level.m_7785_(
                                        hitX,
                                        hitY,
                                        hitZ,
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        0.8f,
                                        false
                                    );
                                }
                            }
                        });
                        // Last knock, pitch 1, queued with delay 6; nothing here checks whether
                        // the door has changed by the time it plays.
                        BengalMod.queueServerWork(6, () -> {
                            if ((world instanceof Level _level)) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(
                                        null,
                                        new BlockPos(hitX, hitY, hitZ),
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        1
                                    );
                                } else {
                                    _level.m_7785_(
                                        hitX,
                                        hitY,
                                        hitZ,
                                        ForgeRegistries.SOUND_EVENTS.getValue(
                                            new ResourceLocation(
                                                "block.wood.hit"
                                            )
                                        ),
                                        SoundSource.BLOCKS,
                                        1,
                                        1,
                                        false
                                    );
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
