// Stand-in for GeckoLib 3's GeckoLib: initialize() lets GeckoLib load model and animation files.
package software.bernie.geckolib3;

public class GeckoLib {
	public static boolean hasInitialized;

	/**
	 * Only sets the flag, unlike GeckoLib, which also registers its file reloading.
	 */
	public static void initialize() {
		hasInitialized = true;
	}
}
