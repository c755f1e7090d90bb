/*
 * Stacks to 16 and on release throws a GoldenExplosiveEntity at power 1.5 through
 * HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.GoldenExplosiveEntity;

public class GoldenExplosiveItem extends HandExplosiveItem {
	public GoldenExplosiveItem() {
		super(16, (world, entity) -> GoldenExplosiveEntity.shoot(world, entity, 1.5f));
	}
}
