/*
 * Renders IronExplosiveEntity through the shared ModelProjectileRenderer path, supplying the
 * pipebomb projectile model and a fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.solratro.entity.IronExplosiveEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class IronExplosiveRenderer extends ModelProjectileRenderer<IronExplosiveEntity> {
	public IronExplosiveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpipebombprojectile_Converted<>(context.m_174023_(Modelpipebombprojectile_Converted.LAYER_LOCATION)));
	}

	@Override
	public ResourceLocation m_5478_(IronExplosiveEntity entity) {
		// The parent render method reads this on each draw to pick the render type, and one
		// texture serves all instances.
		return new ResourceLocation("improvised:textures/entities/ironexplosive.png");
	}
}
