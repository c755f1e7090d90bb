/*
 * Base for throwable explosives. Using the item starts holding it with the spear animation, and
 * releasing it throws nothing until AllowExplosiveUseProcedure approves the user on the
 * m_5776_-false side. When it does, the subclass's thrower spawns the projectile and the stack
 * shrinks by one.
 */
package net.solratro.item;

import java.util.function.BiConsumer;

import net.solratro.procedures.AllowExplosiveUseProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HandExplosiveItem extends Item {
	/**
	 * Supplied by each subclass and called with the level and the user, but only on an approved
	 * release.
	 */
	private final BiConsumer<Level, LivingEntity> thrower;

	public HandExplosiveItem(int stackSize, BiConsumer<Level, LivingEntity> thrower) {
		super(new Item.Properties().m_41487_(stackSize));
		this.thrower = thrower;
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The same fixed 72000 is returned for every stack.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		// Nothing is thrown here; the stack is passed back with m_19096_ after m_6672_, and the
		// throw happens only in m_5551_.
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		if (!world.m_5776_() && AllowExplosiveUseProcedure.execute(entity)) {
			thrower.accept(world, entity);
			// Reached only when the check passes, so a refused release keeps the item.
			itemstack.m_41774_(1);
		}
	}
}
