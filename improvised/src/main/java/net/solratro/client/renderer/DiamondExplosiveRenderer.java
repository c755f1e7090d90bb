/*
 * Draws DiamondExplosiveEntity through ModelProjectileRenderer, using the shared pipe bomb model
 * baked from its layer key.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.solratro.entity.DiamondExplosiveEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class DiamondExplosiveRenderer extends ModelProjectileRenderer<DiamondExplosiveEntity> {
	public DiamondExplosiveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpipebombprojectile_Converted<>(context.m_174023_(Modelpipebombprojectile_Converted.LAYER_LOCATION)));
	}

	/**
	 * Only this texture path sets it apart from the other explosives that share the model.
	 */
	@Override
	public ResourceLocation m_5478_(DiamondExplosiveEntity entity) {
		return new ResourceLocation("improvised:textures/entities/diamondexplosive.png");
	}
}
