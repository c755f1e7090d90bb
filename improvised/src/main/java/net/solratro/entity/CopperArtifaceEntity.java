/*
 * A concrete artiface whose goals, tick procedure and attributes all come from ArtifaceEntity; the
 * packet constructor ignores the packet and uses the registered COPPER_ARTIFACE type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CopperArtifaceEntity extends ArtifaceEntity {
	public CopperArtifaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.COPPER_ARTIFACE.get(), world);
	}

	public CopperArtifaceEntity(EntityType<CopperArtifaceEntity> type, Level world) {
		super(type, world);
	}
}
