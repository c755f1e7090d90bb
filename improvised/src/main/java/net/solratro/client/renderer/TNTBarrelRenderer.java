/*
 * Draws TNTBarrelEntity as a mob, using a ModelExplosiveBarrel built from its LAYER_LOCATION, a
 * 0.5 shadow radius and a fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.entity.TNTBarrelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TNTBarrelRenderer extends MobRenderer<TNTBarrelEntity, ModelExplosiveBarrel<TNTBarrelEntity>> {
	public TNTBarrelRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelExplosiveBarrel<>(context.m_174023_(ModelExplosiveBarrel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TNTBarrelEntity entity) {
		// The texture file is named explosivebarrel and not after the entity class, so renaming
		// assets must keep this path in step.
		return new ResourceLocation("improvised:textures/entities/explosivebarrel.png");
	}
}
