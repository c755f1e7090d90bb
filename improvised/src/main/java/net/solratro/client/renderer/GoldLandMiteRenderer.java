/*
 * Draws GoldLandMiteEntity as a mob, using the shared ModelLandMite geometry and a shadow radius
 * of 0.5.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelLandMite;
import net.solratro.entity.GoldLandMiteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldLandMiteRenderer extends MobRenderer<GoldLandMiteEntity, ModelLandMite<GoldLandMiteEntity>> {
	public GoldLandMiteRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelLandMite<>(context.m_174023_(ModelLandMite.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Only this texture path sets it apart from the other land mites that share the model.
	 */
	@Override
	public ResourceLocation m_5478_(GoldLandMiteEntity entity) {
		return new ResourceLocation("improvised:textures/entities/goldlandmite.png");
	}
}
