/*
 * Stacks to 16 and on release throws a CopperExplosiveEntity at power 1.5 through
 * HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.CopperExplosiveEntity;

public class CopperExplosiveItem extends HandExplosiveItem {
	public CopperExplosiveItem() {
		super(16, (world, entity) -> CopperExplosiveEntity.shoot(world, entity, 1.5f));
	}
}
