/*
 * An artiface with all its behaviour from ArtifaceEntity; the packet constructor ignores the
 * packet and uses the registered IRON_ARTIFACE type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IronArtifaceEntity extends ArtifaceEntity {
	public IronArtifaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.IRON_ARTIFACE.get(), world);
	}

	public IronArtifaceEntity(EntityType<IronArtifaceEntity> type, Level world) {
		super(type, world);
	}
}
