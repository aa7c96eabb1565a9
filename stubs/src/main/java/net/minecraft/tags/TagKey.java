// Stand-in for Minecraft's TagKey: a named tag, whose entries the host reads from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	private final String folder;
	private final ResourceLocation location;
	private Set<ResourceLocation> entries;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/** Host side: whether the tag lists this id; a tag no data file defines is empty, as in the game. */
	public boolean contains(ResourceLocation id) {
		if (entries == null) {
			entries = new HashSet<>();
			String file = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
			try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
				// A "#tag" entry is read as an id, unlike the game, which includes that tag.
				if (in != null)
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
						entries.add(new ResourceLocation(value.getAsString()));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read tag " + file, e);
			}
		}
		return entries.contains(id);
	}
}
