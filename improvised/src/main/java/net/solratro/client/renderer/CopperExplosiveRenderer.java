/*
 * Draws CopperExplosiveEntity through ModelProjectileRenderer, using the shared pipe bomb model
 * baked from its layer key.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.solratro.entity.CopperExplosiveEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CopperExplosiveRenderer extends ModelProjectileRenderer<CopperExplosiveEntity> {
	public CopperExplosiveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpipebombprojectile_Converted<>(context.m_174023_(Modelpipebombprojectile_Converted.LAYER_LOCATION)));
	}

	/**
	 * Only this texture path sets it apart from the other explosives that share the model.
	 */
	@Override
	public ResourceLocation m_5478_(CopperExplosiveEntity entity) {
		return new ResourceLocation("improvised:textures/entities/copperexplosive.png");
	}
}
