// Stand-in for GeckoLib 3's AnimationEvent: what a controller's predicate is asked about each frame.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationEvent<T extends IAnimatable> {
	private final T animatable;

	public AnimationEvent(T animatable) {
		this.animatable = animatable;
	}

	public T getAnimatable() {
		return animatable;
	}
}
