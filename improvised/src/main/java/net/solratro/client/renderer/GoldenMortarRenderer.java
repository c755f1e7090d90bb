/*
 * Draws GoldenMortarEntity through the mob renderer, using a ModelBoom that the context builds
 * from ModelBoom.LAYER_LOCATION, a 0.5 shadow radius and one fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelBoom;
import net.solratro.entity.GoldenMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenMortarRenderer extends MobRenderer<GoldenMortarEntity, ModelBoom<GoldenMortarEntity>> {
	public GoldenMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelBoom<>(context.m_174023_(ModelBoom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoldenMortarEntity entity) {
		// Every instance gets this same texture, so there are no per-entity variants.
		return new ResourceLocation("improvised:textures/entities/goldenblazeconstruct.png");
	}
}
