/*
 * Draws IronLandMiteEntity with the mob renderer, using a ModelLandMite that the context builds
 * from its LAYER_LOCATION and a 0.5 shadow radius.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelLandMite;
import net.solratro.entity.IronLandMiteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronLandMiteRenderer extends MobRenderer<IronLandMiteEntity, ModelLandMite<IronLandMiteEntity>> {
	public IronLandMiteRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelLandMite<>(context.m_174023_(ModelLandMite.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronLandMiteEntity entity) {
		// This texture path is all that separates this class from the Netherite land mite
		// renderer, which uses the same model and shadow.
		return new ResourceLocation("improvised:textures/entities/ironlandmite.png");
	}
}
