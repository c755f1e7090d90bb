/*
 * Draws AirstrikeMissleEntity through ModelProjectileRenderer, using ModelAirStrikeMissleEntity
 * baked from its layer key.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelAirStrikeMissleEntity;
import net.solratro.entity.AirstrikeMissleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AirstrikeMissleRenderer extends ModelProjectileRenderer<AirstrikeMissleEntity> {
	public AirstrikeMissleRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAirStrikeMissleEntity<>(context.m_174023_(ModelAirStrikeMissleEntity.LAYER_LOCATION)));
	}

	/**
	 * The same texture path is returned for every entity.
	 */
	@Override
	public ResourceLocation m_5478_(AirstrikeMissleEntity entity) {
		return new ResourceLocation("improvised:textures/entities/airstrikemissle.png");
	}
}
