// Stand-in for Forge's ForgeRegistries: the five registries the mod reaches, each a plain ordered map.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Registry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>();

	private static class Registry<V> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
		private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

		@Override
		public V getValue(ResourceLocation key) {
			return byKey.get(key);
		}

		@Override
		public ResourceLocation getKey(V value) {
			return keys.get(value);
		}

		@Override
		public Collection<V> getValues() {
			return Collections.unmodifiableCollection(byKey.values());
		}

		@Override
		public void register(ResourceLocation key, V value) {
			if (byKey.containsKey(key))
				throw new IllegalStateException("Duplicate registration " + key);
			byKey.put(key, value);
			// The same value under a second key is accepted, and getKey then gives the later key,
			// unlike Forge, which rejects a value registered twice.
			keys.put(value, key);
		}
	}
}
