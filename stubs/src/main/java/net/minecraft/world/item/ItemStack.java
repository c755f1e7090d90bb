// Stand-in for Minecraft's ItemStack (host stand-in, not the game): an item, a count and a custom name.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	/**
	 * The custom name is a plain field in this stub, and there is no tag or damage data; Minecraft
	 * keeps the name in the stack's NBT display tag.
	 */
	private Component hoverName;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int n) {
		count = n;
	}

	public void m_41774_(int n) {
		count -= n;
	}

	public boolean m_204117_(TagKey<Item> key) {
		return ItemTags.members(key.location()).contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	public boolean m_41788_() {
		return hoverName != null;
	}

	public Component m_41611_() {
		return hoverName != null ? hoverName : m_41720_().m_7626_(this);
	}

	public ItemStack m_41714_(@Nullable Component name) {
		hoverName = name;
		return this;
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
