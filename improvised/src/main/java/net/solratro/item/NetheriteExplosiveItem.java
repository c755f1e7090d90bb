/*
 * Stacks to 16 and on release throws a NetheriteExplosiveEntity at power 1.5 through
 * HandExplosiveItem.
 */
package net.solratro.item;

import net.solratro.entity.NetheriteExplosiveEntity;

public class NetheriteExplosiveItem extends HandExplosiveItem {
	public NetheriteExplosiveItem() {
		super(16, (world, entity) -> NetheriteExplosiveEntity.shoot(world, entity, 1.5f));
	}
}
