/*
 * Base renderer for projectiles drawn with one EntityModel: subclasses pass the model in and
 * supply the texture through m_5478_, and the render override draws that model before deferring to
 * the base renderer.
 */
package net.solratro.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class ModelProjectileRenderer<T extends Entity> extends EntityRenderer<T> {
	private final EntityModel<T> model;

	protected ModelProjectileRenderer(EntityRendererProvider.Context context, EntityModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Keep this push paired with the pop below, so that any transform added in between does
		// not reach the base call.
		poseStack.m_85836_();
		this.model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110452_(this.m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
