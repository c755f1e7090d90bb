/*
 * Draws the copper mortar entity as a mob with the model baked from ModelBoom's layer and a shadow
 * radius of 0.5. Every instance gets the same texture, whatever its state.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelBoom;
import net.solratro.entity.CopperMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperMortarRenderer extends MobRenderer<CopperMortarEntity, ModelBoom<CopperMortarEntity>> {
	public CopperMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelBoom<>(context.m_174023_(ModelBoom.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CopperMortarEntity entity) {
		// The texture is chosen without looking at the entity, so all copper mortars look alike.
		return new ResourceLocation("improvised:textures/entities/sentry.png");
	}
}
