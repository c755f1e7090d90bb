/*
 * Stacks to 16 and on release throws a DiamondExplosiveEntity at power 1.5 through
 * HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.DiamondExplosiveEntity;

public class DiamondExplosiveItem extends HandExplosiveItem {
	public DiamondExplosiveItem() {
		super(16, (world, entity) -> DiamondExplosiveEntity.shoot(world, entity, 1.5f));
	}
}
