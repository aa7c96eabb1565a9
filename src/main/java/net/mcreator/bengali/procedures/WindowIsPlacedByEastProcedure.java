/*
 * Validates a one-cell east-facing window placement and, if it passes, rebuilds that cell as the
 * right-hand hinge block. The single method works in stages: it reads the placed block's
 * direction, tests the block below against a placement tag, tests each frame cell against the same
 * tag, and only then writes blocks. All stages share the posX/posY/posZ cursor, which is reset to
 * the origin before each stage. Every failed test ends in the same removal-and-drop path. On the
 * server, the DoorID string stored at the origin is copied onto each filled cell that has a block
 * entity.
 */
package net.mcreator.bengali.procedures;

import java.util.Locale;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Checks and fills a window frame placed facing east. It runs only if the block at (x, y, z) faces
 * EAST. The frame is width cells along +z and height cells up from y. If the check fails,
 * the block at (x, y, z) is removed and one WINDOW_HINGE item is dropped in its place.
 */
public class WindowIsPlacedByEastProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // Carries the outcome of each test stage into the next. It is set back to true before the
      // frame scan, so only the last cell tested decides the fill.
      boolean canPlace = false;
      String nbtDoorIDName = "";
      String nbtBottomHingeName = "";

      // Cells whose persistent data holds true under this key are skipped by both the check and
      // the fill. They still count toward height, because posY advances past them.
      nbtBottomHingeName = "BottomHinge";
      nbtDoorIDName = "DoorID";
      // Default states of three mod blocks. hingeR fills the column at the origin z, base fills
      // later columns along +z, and hinge is used only to pick the item dropped on failure.
      BlockState hingeR = BengalModBlocks.WINDOW_HINGE_R.get().m_49966_();
      BlockState hinge = BengalModBlocks.WINDOW_HINGE.get().m_49966_();
      BlockState base = BengalModBlocks.WINDOW.get().m_49966_();
      // The scan cursor and frame size are doubles because each BlockPos here is built from
      // doubles. The loops cast width and height to int, so a size of 1.0 gives exactly one
      // iteration.
      double posX = 0.0;
      double posY = 0.0;
      double posZ = 0.0;
      double width = 0.0;
      double height = 0.0;
      if (new Object() {
         // Reports the block's facing property if it has one. Otherwise it maps an axis property
         // to that axis's positive direction: a block with axis=X is reported as EAST and passes
         // the test below. A block with neither property is reported as NORTH.
         public Direction getDirection(BlockState _bs) {
            Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
            if (_prop instanceof DirectionProperty _dp)
               return _bs.m_61143_(_dp);
            _prop = _bs.m_60734_().m_49965_().m_61081_("axis");
            // The first possible value must be a Direction.Axis, so any other enum property named
            // axis is ignored and the helper falls through to NORTH.
            if (_prop instanceof EnumProperty _ep && _prop.m_6908_().toArray()[0] instanceof Direction.Axis)
               return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE);
            return Direction.NORTH;
         }
      }.getDirection(world.m_8055_(new BlockPos(x, y, z))) != Direction.EAST) {
         // Any block not reported as EAST leaves the world untouched. This includes blocks with no
         // direction property at all, because the helper reports them as NORTH.
         return;
      }
      canPlace = true;
      posX = x;
      // The cursor starts one block below the origin for the support check, with x and z
      // unchanged.
      posY = y - 1.0;
      posZ = z;
      // the block below must not be a replaceable one
      for (int index0 = 0; index0 < (int) (1.0); index0++) {
         if (world.m_8055_(new BlockPos(posX, posY, posZ))
               .m_204336_(BlockTags.create(new ResourceLocation(("largedoors:wood_door_valid_placement").toLowerCase(Locale.ENGLISH))))) {
            {
               canPlace = false;
               break;
            }
         } else {
            // A support block outside the tag sets canPlace to true. A block inside it breaks out
            // with false and leads to the removal path at the end.
            canPlace = true;
         }
         posZ = posZ + 1;
      }
      if (canPlace) {
         // The frame size is fixed at 1 by 1, so both the cell scan and the fill below visit only
         // the origin cell (x, y, z).
         width = 1.0;
         height = 1.0;
         canPlace = true;
         posX = x;
         posY = y;
         posZ = z;
         // The outer loop walks columns along +z and the inner loop walks rows upward from y.
         // After each column the cursor returns to height y and moves one step in +z.
         for (int index1 = 0; index1 < (int) (width); index1++) {
            for (int index2 = 0; index2 < (int) (height); index2++) {
               {
                  // A hinge-flagged cell is accepted as is, whatever its block. The continue skips
                  // the tag test below, so posY has to be advanced here first.
                  if ((new Object() {
                     public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                        // Without a block entity the flag reads false, so a plain block is never
                        // treated as a hinge cell and must pass the tag test.
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity != null)
                           return blockEntity.getPersistentData().m_128471_(tag);
                        return false;
                     }
                  }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
                     posY = posY + 1;
                     continue;
                  }
                  // Unlike the support check, here the cell itself must be in the placement tag.
                  // The first cell outside it sets canPlace to false and breaks the row loop.
                  if (world.m_8055_(new BlockPos(posX, posY, posZ))
                        .m_204336_(BlockTags.create(new ResourceLocation(("largedoors:wood_door_valid_placement").toLowerCase(Locale.ENGLISH))))) {
                     canPlace = true;
                  } else {
                     canPlace = false;
                     break;
                  }
                  posY = posY + 1;
               }
            }
            // Carries the inner break out of the column loop too, so a later passing cell cannot
            // overwrite the failure with true.
            if (!canPlace)
               break;
            posY = y;
            posZ = posZ + 1;
         }
         // The fill rescans the same cells from the origin, and it runs only if every checked cell
         // passed. Hinge-flagged cells are left as they are, but they still move the cursor
         // upward.
         if (canPlace) {
            posX = x;
            posY = y;
            posZ = z;
            for (int index3 = 0; index3 < (int) (width); index3++) {
               for (int index4 = 0; index4 < (int) (height); index4++) {
                  {
                     if (!(new Object() {
                        public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                           BlockEntity blockEntity = world.m_7702_(pos);
                           if (blockEntity != null)
                              return blockEntity.getPersistentData().m_128471_(tag);
                           return false;
                        }
                     }.getValue(world, new BlockPos(posX, posY, posZ), nbtBottomHingeName))) {
                        // Cells in the origin column become hingeR and all later columns become
                        // base. With the fixed width of 1, only this hinge branch is reached.
                        if (posZ == z) {
                           // The fluid state at the cell picks one of two write sequences. Both
                           // write hingeR and turn it east, but only this one also sets
                           // waterlogged to true.
                           if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
                              {
                                 BlockPos _bp = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = hingeR;
                                 BlockState _bso = world.m_8055_(_bp);
                                 // Copies each property of the old state onto the new one when the
                                 // new block has a property with the same name. If the new
                                 // property rejects the value, the exception is swallowed and the
                                 // default is kept. For example, a copied facing=NORTH is kept
                                 // here and then replaced by EAST in the next block.
                                 for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                       try {
                                          _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                       } catch (Exception e) {
                                       }
                                 }
                                 // Flag 3 writes the state, updates neighbours and sends the
                                 // change to clients. Each of the following steps re-reads the
                                 // world, so it sees this write.
                                 world.m_7731_(_bp, _bs, 3);
                              }
                              {
                                 // Forces the new block to face EAST after the copy. If it has no
                                 // facing property that accepts EAST, it falls back to setting an
                                 // axis property to X. If it has neither, the copied state stays
                                 // as it is.
                                 Direction _dir = Direction.EAST;
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                 if (_property instanceof DirectionProperty _dp
                                       && _dp.m_6908_().contains(_dir))
                                    world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
                                 else {
                                    _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                    if (_property instanceof EnumProperty _ep
                                          && _ep.m_6908_().contains(_dir.m_122434_()))
                                       world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
                                 }
                              }
                              {
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 // Sets waterlogged only when the block defines a boolean property
                                 // with that name; otherwise this step changes nothing.
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
                                 if (_property instanceof BooleanProperty _bp)
                                    world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
                              }
                           } else {
                              {
                                 BlockPos _bp = new BlockPos(posX, posY, posZ);
                                 // Makes the same copy and turn-east writes as the waterlogged
                                 // branch, but it never touches waterlogged. Any waterlogged value
                                 // copied from the old state is kept.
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
                                 world.m_7731_(_bp, _bs, 3);
                              }
                              {
                                 Direction _dir = Direction.EAST;
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                 if (_property instanceof DirectionProperty _dp
                                       && _dp.m_6908_().contains(_dir))
                                    world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
                                 else {
                                    _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                    if (_property instanceof EnumProperty _ep
                                          && _ep.m_6908_().contains(_dir.m_122434_()))
                                       world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
                                 }
                              }
                           }
                           // Block-entity data is written only when the world is not client-side.
                           // A cell whose new block has no block entity gets no DoorID.
                           if (!world.m_5776_()) {
                              BlockPos _bp = new BlockPos(posX, posY, posZ);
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
                                 }).getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
                              // Requests a block update with equal old and new states, because
                              // only block-entity data has changed. This is skipped when the
                              // accessor is not a full Level.
                              if (world instanceof Level _level)
                                 _level.m_7260_(_bp, _bs, _bs, 3);
                           }
                        } else {
                           // Cells past the first column along +z take the base block. It goes
                           // through the same copy, turn-east and waterlogged steps as the hinge
                           // cells.
                           if (world.m_8055_(new BlockPos(posX, posY, posZ)).m_60819_().m_76170_()) {
                              {
                                 BlockPos _bp = new BlockPos(posX, posY, posZ);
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
                                 world.m_7731_(_bp, _bs, 3);
                              }
                              {
                                 Direction _dir = Direction.EAST;
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                 if (_property instanceof DirectionProperty _dp
                                       && _dp.m_6908_().contains(_dir))
                                    world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
                                 else {
                                    _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                    if (_property instanceof EnumProperty _ep
                                          && _ep.m_6908_().contains(_dir.m_122434_()))
                                       world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
                                 }
                              }
                              {
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
                                 if (_property instanceof BooleanProperty _bp)
                                    world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
                              }
                           } else {
                              {
                                 BlockPos _bp = new BlockPos(posX, posY, posZ);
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
                                 world.m_7731_(_bp, _bs, 3);
                              }
                              {
                                 Direction _dir = Direction.EAST;
                                 BlockPos _pos = new BlockPos(posX, posY, posZ);
                                 BlockState _bs = world.m_8055_(_pos);
                                 Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
                                 if (_property instanceof DirectionProperty _dp
                                       && _dp.m_6908_().contains(_dir))
                                    world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
                                 else {
                                    _property = _bs.m_60734_().m_49965_().m_61081_("axis");
                                    if (_property instanceof EnumProperty _ep
                                          && _ep.m_6908_().contains(_dir.m_122434_()))
                                       world.m_7731_(_pos, _bs.m_61124_(_ep, _dir.m_122434_()), 3);
                                 }
                              }
                           }
                           // Base cells also copy DoorID from the origin rather than from a
                           // neighbour, so every column in the frame ends up sharing the origin's
                           // value.
                           if (!world.m_5776_()) {
                              BlockPos _bp = new BlockPos(posX, posY, posZ);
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
                                 }).getValue(world, new BlockPos(x, y, z), nbtDoorIDName));
                              if (world instanceof Level _level)
                                 _level.m_7260_(_bp, _bs, _bs, 3);
                           }
                        }
                     }
                     // Advances for every row, whether the cell was filled or skipped as
                     // hinge-flagged, so rows stay aligned with the scan above.
                     posY = posY + 1;
                  }
               }
               // Returns to the bottom row and steps one column along +z, matching the order used
               // by the cell scan.
               posY = y;
               posZ = posZ + 1;
            }
         } else {
            // The frame check failed. The block is removed with the false flag, and one
            // WINDOW_HINGE item is spawned at the block centre instead; note that this is
            // the plain hinge, not the right-hand hinge. The spawn happens only on a server-side Level,
            // with a pickup delay of 10.
            world.m_46961_(new BlockPos(x, y, z), false);
            // The item is spawned only when the accessor is a full Level. A bare LevelAccessor
            // still has the block removed, but nothing is dropped.
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  // The drop is centred in the removed cell by the 0.5 offsets. Its stack is built
                  // from the plain hinge block, so the item comes from that block's item form.
                  ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(hinge.m_60734_()));
                  entityToSpawn.m_32010_(10);
                  _level.m_7967_(entityToSpawn);
               }
            }
         }
      } else {
         // Failing the support check leads to the same removal and single hinge drop as failing
         // the frame check, so the outcome is the same whichever test rejected the placement.
         world.m_46961_(new BlockPos(x, y, z), false);
         if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, new ItemStack(hinge.m_60734_()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }
   }
}
