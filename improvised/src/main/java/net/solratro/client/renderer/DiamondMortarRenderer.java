/*
 * Draws the diamond mortar entity with the same ModelBoom layer and 0.5 shadow radius as the other
 * mortar renderers. Only the texture returned below differs, and it is the same for every
 * instance.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelBoom;
import net.solratro.entity.DiamondMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DiamondMortarRenderer extends MobRenderer<DiamondMortarEntity, ModelBoom<DiamondMortarEntity>> {
	public DiamondMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelBoom<>(context.m_174023_(ModelBoom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DiamondMortarEntity entity) {
		// A fixed path in the improvised namespace, used for every diamond mortar.
		return new ResourceLocation("improvised:textures/entities/diamondblazeconstruct.png");
	}
}
