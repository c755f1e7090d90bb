// Stand-in for Minecraft's LootDataManager (host stand-in, not the game): loot tables read from data/<ns>/loot_tables/<path>.json on the class path.
package net.minecraft.world.level.storage.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_278676_(ResourceLocation id) {
		return tables.computeIfAbsent(id, k -> {
			String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
				return in == null ? LootTable.f_79105_ : new LootTable(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
			} catch (Exception e) {
				// A malformed table throws here, while Minecraft logs it at load and answers the
				// empty table.
				throw new IllegalStateException("Bad loot table " + path, e);
			}
		});
	}
}
