/*
 * Stacks to 16 and on release throws an IronExplosiveEntity at power 1.5 through
 * HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.IronExplosiveEntity;

public class IronExplosiveItem extends HandExplosiveItem {
	public IronExplosiveItem() {
		super(16, (world, entity) -> IronExplosiveEntity.shoot(world, entity, 1.5f));
	}
}
