// Stand-in for Minecraft's ItemCooldowns (host stand-in, not the game): ticks left per item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new int[] { ticks, ticks });
	}

	public boolean m_41519_(Item item) {
		return cooldowns.containsKey(item);
	}

	public void m_41518_() {
		cooldowns.values().removeIf(c -> --c[0] <= 0);
	}
}
