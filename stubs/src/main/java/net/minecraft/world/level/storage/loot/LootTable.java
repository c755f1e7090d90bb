// Stand-in for Minecraft's LootTable (host stand-in, not the game): pools of weighted item entries rolled a number of times.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(new JsonObject());
	private final JsonObject json;

	public LootTable(JsonObject json) {
		this.json = json;
	}

	private static int number(JsonElement e, RandomSource r) {
		if (e == null)
			return 1;
		if (e.isJsonPrimitive())
			return (int) e.getAsFloat();
		JsonObject o = e.getAsJsonObject();
		int min = (int) o.get("min").getAsFloat(), max = (int) o.get("max").getAsFloat();
		return min + r.m_188503_(max - min + 1);
	}

	public List<ItemStack> m_287195_(LootParams params) {
		RandomSource r = params.m_287159_().f_46441_;
		List<ItemStack> out = new ArrayList<>();
		if (!json.has("pools"))
			return out;
		for (JsonElement p : json.getAsJsonArray("pools")) {
			JsonObject pool = p.getAsJsonObject();
			List<JsonObject> entries = new ArrayList<>();
			int total = 0;
			for (JsonElement e : pool.getAsJsonArray("entries")) {
				entries.add(e.getAsJsonObject());
				total += e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1;
			}
			for (int roll = number(pool.get("rolls"), r); roll > 0 && total > 0; roll--) {
				int pick = r.m_188503_(total);
				for (JsonObject e : entries) {
					pick -= e.has("weight") ? e.get("weight").getAsInt() : 1;
					if (pick < 0) {
						// Conditions, functions such as set_count, bonus rolls, and tag or table
						// entries are ignored here. Each picked item entry therefore yields
						// exactly one item, unlike Minecraft's full loot evaluation.
						if (e.get("type").getAsString().endsWith("item")) {
							Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.get("name").getAsString()));
							if (item != null)
								out.add(new ItemStack(item));
						}
						break;
					}
				}
			}
		}
		return out;
	}
}
