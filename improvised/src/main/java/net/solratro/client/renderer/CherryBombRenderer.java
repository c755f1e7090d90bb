/*
 * Draws CherryBombEntity through ModelProjectileRenderer, using ModelCherryBombEntity baked from
 * its layer key.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelCherryBombEntity;
import net.solratro.entity.CherryBombEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CherryBombRenderer extends ModelProjectileRenderer<CherryBombEntity> {
	public CherryBombRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCherryBombEntity<>(context.m_174023_(ModelCherryBombEntity.LAYER_LOCATION)));
	}

	/**
	 * The same texture path is returned for every entity.
	 */
	@Override
	public ResourceLocation m_5478_(CherryBombEntity entity) {
		return new ResourceLocation("improvised:textures/entities/cherrybomb.png");
	}
}
