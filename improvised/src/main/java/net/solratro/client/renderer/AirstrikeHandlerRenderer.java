/*
 * Draws AirstrikeHandlerEntity as a mob, using ModelMechArtifice baked from its layer key, a
 * shadow radius of 0.5 and one fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelMechArtifice;
import net.solratro.entity.AirstrikeHandlerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AirstrikeHandlerRenderer extends MobRenderer<AirstrikeHandlerEntity, ModelMechArtifice<AirstrikeHandlerEntity>> {
	public AirstrikeHandlerRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMechArtifice<>(context.m_174023_(ModelMechArtifice.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The same texture path is returned whatever the entity, so every instance looks alike.
	 */
	@Override
	public ResourceLocation m_5478_(AirstrikeHandlerEntity entity) {
		return new ResourceLocation("improvised:textures/entities/airstrikehandler.png");
	}
}
