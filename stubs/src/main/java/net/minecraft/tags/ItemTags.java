// Stand-in for Minecraft's ItemTags (host stand-in, not the game): item tags read from data/<ns>/tags/items/<path>.json on the class path.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("item")), id);
	}

	public static Set<ResourceLocation> members(ResourceLocation tag) {
		Set<ResourceLocation> cached = LOADED.get(tag);
		if (cached != null)
			return cached;
		Set<ResourceLocation> out = new HashSet<>();
		LOADED.put(tag, out);
		String path = "data/" + tag.m_135827_() + "/tags/items/" + tag.m_135815_() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
					// An object entry's required flag is ignored here, so its id always joins the
					// tag, where the game skips a missing optional entry.
					String id = e instanceof JsonObject o ? o.get("id").getAsString() : e.getAsString();
					if (id.startsWith("#"))
						out.addAll(members(new ResourceLocation(id.substring(1))));
					else
						out.add(new ResourceLocation(id));
				}
		} catch (Exception ex) {
			throw new IllegalStateException("Bad item tag " + path, ex);
		}
		return out;
	}
}
