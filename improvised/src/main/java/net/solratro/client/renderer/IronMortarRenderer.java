/*
 * Draws the iron mortar entity with the shared ModelBoom model and a 0.5 shadow radius. It differs
 * from the other mortar renderers only in the fixed texture it returns.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelBoom;
import net.solratro.entity.IronMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronMortarRenderer extends MobRenderer<IronMortarEntity, ModelBoom<IronMortarEntity>> {
	public IronMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelBoom<>(context.m_174023_(ModelBoom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronMortarEntity entity) {
		// Returns the same texture for every iron mortar, whatever its state.
		return new ResourceLocation("improvised:textures/entities/ironblazeconstruct.png");
	}
}
