// Stand-in for Minecraft's InteractionResult: what a use or a placement came to.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	/** Host side: whether the action took place, so nothing else handles the click. */
	public boolean consumesAction() {
		return this == SUCCESS || this == CONSUME;
	}
}
