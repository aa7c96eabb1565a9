/*
 * A GeckoLib-animated block item that the client draws with WoodDoorHingeDisplayItemRenderer
 * instead of a standard item model. It registers one animation controller that always continues
 * and keeps one animation factory per item instance.
 */
package net.mcreator.bengali.block.display;

import java.util.function.Consumer;

import net.mcreator.bengali.block.renderer.WoodDoorHingeDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class WoodDoorHingeDisplayItem extends BlockItem implements IAnimatable {
	/**
	 * Created once per item with this item as owner, and getFactory returns this same object on
	 * every call, so the animation state is not rebuilt.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public WoodDoorHingeDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// The renderer is built once, when the extension object is made, and the same instance
			// is returned for every draw.
			private final BlockEntityWithoutLevelRenderer renderer = new WoodDoorHingeDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The controller named "controller" has a transition length of 0 and a predicate that
		// returns CONTINUE for every event, so it never stops; no animation is picked here.
		data.addAnimationController(new AnimationController<>(this, "controller", 0, event -> PlayState.CONTINUE));
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}
}
