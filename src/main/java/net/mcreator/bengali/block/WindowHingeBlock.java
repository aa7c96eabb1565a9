/*
 * Declares a hinge block that sets FACING on placement and then hands three events to shared
 * procedures: placement by an entity, a use with its hit point, and a countdown driven by a tick
 * it reschedules one tick ahead each time. WindowHingeRBlock calls the same procedures in the same
 * order; only the block entity class differs.
 */
package net.mcreator.bengali.block;

import net.mcreator.bengali.block.entity.WindowHingeTileEntity;
import net.mcreator.bengali.procedures.HingeDelayCountdownProcedure;
import net.mcreator.bengali.procedures.WindowIsPlacedByProcedure;
import net.mcreator.bengali.procedures.WindowOnRightClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class WindowHingeBlock extends Block implements EntityBlock {
	/**
	 * Reuses the FACING property object from HorizontalDirectionalBlock, so its states hold the
	 * same property those blocks use.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public WindowHingeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// A state can only carry properties added here; without this registration, setting FACING
		// in m_5573_ would fail.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placement changes only FACING; every other part of the state stays at its default.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Keeps a tick scheduled while the hinge stands; each tick counts its Delay down.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Runs after super so the base handling happens first; a delay of 1 makes the first
		// scheduled tick fire one game tick later.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// Receives the position split into three coordinates; the countdown logic itself lives in
		// HingeDelayCountdownProcedure.
		HingeDelayCountdownProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Re-arming here keeps the loop going; without this call the procedure would run only once
		// after the block is placed.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		// Passes the placing entity on to WindowIsPlacedByProcedure after the base placement logic
		// has run.
		WindowIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The result of super is discarded; the procedure gets the block coordinates plus the
		// exact hit point taken from the hit result's m_82450_ vector.
		WindowOnRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_);
		// SUCCESS comes back for every use, whatever the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Builds a new entity on each call from the given position and state, with nothing cached.
		return new WindowHingeTileEntity(pos, state);
	}
}
