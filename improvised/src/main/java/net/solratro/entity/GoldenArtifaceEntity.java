/*
 * An artiface with all its behaviour from ArtifaceEntity; the packet constructor drops the packet
 * and uses the registered GOLDEN_ARTIFACE type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class GoldenArtifaceEntity extends ArtifaceEntity {
	public GoldenArtifaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.GOLDEN_ARTIFACE.get(), world);
	}

	public GoldenArtifaceEntity(EntityType<GoldenArtifaceEntity> type, Level world) {
		super(type, world);
	}
}
