/*
 * Ties a GeckoLib-animated block entity to the WOOD_DOOR type, holding no saved state beyond the
 * inherited persistent data.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class WoodDoorTileEntity extends BlockEntity implements IAnimatable {
	/**
	 * Holds this block entity's GeckoLib animation state; it is built once here and returned
	 * unchanged by getFactory on every call.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public WoodDoorTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.WOOD_DOOR.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The sole controller uses no transition ticks, and its predicate keeps returning CONTINUE
		// without picking any animation.
		data.addAnimationController(new AnimationController<>(this, "controller", 0, event -> PlayState.CONTINUE));
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}
}
