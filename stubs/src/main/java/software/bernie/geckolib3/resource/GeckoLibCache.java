// Stand-in for GeckoLib 3's GeckoLibCache: geometry and animation files read from assets/ on the classpath, once GeckoLib is initialised.
package software.bernie.geckolib3.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;

public class GeckoLibCache {
	private static final Map<ResourceLocation, JsonObject> FILES = new HashMap<>();

	/** The file's JSON, which must hold the given top-level key ("minecraft:geometry" or "animations"). */
	public static JsonObject load(ResourceLocation location, String requiredKey) {
		if (!GeckoLib.hasInitialized)
			throw new IllegalStateException("GeckoLib was not initialized, so " + location + " was never loaded");
		// Reads each file from the classpath on first use, unlike GeckoLib, which loads all files
		// through the resource manager.
		JsonObject json = FILES.computeIfAbsent(location, l -> {
			String path = "assets/" + l.m_135827_() + "/" + l.m_135815_();
			try (InputStream in = GeckoLibCache.class.getClassLoader().getResourceAsStream(path)) {
				if (in == null)
					throw new IllegalStateException("Could not find " + l);
				return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (IOException e) {
				throw new IllegalStateException("Could not read " + l, e);
			}
		});
		if (!json.has(requiredKey))
			throw new IllegalStateException(location + " has no " + requiredKey);
		return json;
	}
}
