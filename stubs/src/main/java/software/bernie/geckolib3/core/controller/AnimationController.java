// Stand-in for GeckoLib 3's AnimationController: a named controller whose predicate decides each frame whether it plays.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
	private final String name;
	private final IAnimationPredicate<T> predicate;

	/**
	 * The animatable and transition length are ignored here, unlike GeckoLib, which blends by that
	 * length.
	 */
	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
		this.name = name;
		this.predicate = predicate;
	}

	/** Host side: asks the predicate for this frame. */
	public PlayState process(AnimationEvent<T> event) {
		return predicate.test(event);
	}

	public String getName() {
		return name;
	}

	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
