/*
 * Single-stack hand item: on release it fires an AirstrikeResonatorEntity at power 1.5 when
 * AllowAirstrikeUseProcedure passes, then runs the used procedure with the stack.
 */
package net.solratro.item;

import net.solratro.entity.AirstrikeResonatorEntity;
import net.solratro.procedures.AirStrikeItemRangedItemUsedProcedure;
import net.solratro.procedures.AllowAirstrikeUseProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AirstrikeResonatorItem extends HandExplosiveItem {
	public AirstrikeResonatorItem() {
		// A null thrower is fine here because m_5551_ is overridden below and never reads it. This
		// override also skips m_41774_, so the stack is not shrunk here.
		super(1, null);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		if (!world.m_5776_() && AllowAirstrikeUseProcedure.execute(world, entity)) {
			AirstrikeResonatorEntity.shoot(world, entity, 1.5f);
			AirStrikeItemRangedItemUsedProcedure.execute(world, entity, itemstack);
		}
	}
}
