/*
 * An artiface with all its behaviour from ArtifaceEntity; the packet constructor discards the
 * packet and uses the registered DIAMOND_ARTIFACE type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DiamondArtifaceEntity extends ArtifaceEntity {
	public DiamondArtifaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.DIAMOND_ARTIFACE.get(), world);
	}

	public DiamondArtifaceEntity(EntityType<DiamondArtifaceEntity> type, Level world) {
		super(type, world);
	}
}
