/*
 * Netherite tier of ArtifaceEntity that adds no behaviour and only binds the registered
 * NETHERITE_ARTIFACE type.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NetheriteArtifaceEntity extends ArtifaceEntity {
	/**
	 * The packet is ignored and the type comes from the registry.
	 */
	public NetheriteArtifaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.NETHERITE_ARTIFACE.get(), world);
	}

	public NetheriteArtifaceEntity(EntityType<NetheriteArtifaceEntity> type, Level world) {
		super(type, world);
	}
}
