// Stand-in for Forge's IForgeRegistry: values under their ids, filled when the host posts the registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Collection<V> getValues();

	/** Host side: adds one entry; an id given twice is refused, as Forge refuses it. */
	void register(ResourceLocation key, V value);
}
