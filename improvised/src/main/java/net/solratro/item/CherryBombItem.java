/*
 * Stacks to 16 and on release throws a CherryBombEntity at power 1.5 through HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.CherryBombEntity;

public class CherryBombItem extends HandExplosiveItem {
	public CherryBombItem() {
		super(16, (world, entity) -> CherryBombEntity.shoot(world, entity, 1.5f));
	}
}
