/*
 * Renders NetheriteExplosiveEntity through ModelProjectileRenderer with the same pipebomb model as
 * the iron variant.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.solratro.entity.NetheriteExplosiveEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class NetheriteExplosiveRenderer extends ModelProjectileRenderer<NetheriteExplosiveEntity> {
	public NetheriteExplosiveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpipebombprojectile_Converted<>(context.m_174023_(Modelpipebombprojectile_Converted.LAYER_LOCATION)));
	}

	@Override
	public ResourceLocation m_5478_(NetheriteExplosiveEntity entity) {
		// Only this texture separates the class from IronExplosiveRenderer, and it is looked up
		// for every instance on each draw.
		return new ResourceLocation("improvised:textures/entities/netheriteexplosive.png");
	}
}
