/*
 * Builds and draws a one-part entity model. createBodyLayer defines a root part named CherryBomb
 * holding one tilted child made of seven cubes on a 16x16 texture. The constructor fetches that
 * part by name from the baked root, and m_7695_ draws it with the given light, overlay and color;
 * nothing is animated.
 */
package net.solratro.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelCherryBombEntity<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("improvised", "model_cherry_bomb_entity"), "main");
	public final ModelPart CherryBomb;

	public ModelCherryBombEntity(ModelPart root) {
		// The string must match the part name given in createBodyLayer, or the lookup fails.
		this.CherryBomb = root.m_171324_("CherryBomb");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// CherryBomb has no cubes of its own; its pose sets the pivot at (3, 1.8209, 0.1009) and
		// turns it 1.5708 rad (a quarter turn) on y and -3.1416 rad (a half turn) on z, and the
		// child inherits both.
		PartDefinition CherryBomb = partdefinition.m_171599_("CherryBomb", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(3.0F, 1.8209F, 0.1009F, 0.0F, 1.5708F, -3.1416F));

		// Every cube spans x -0.5 to 0.5, so the shape is a one-unit-thick profile. The child is
		// tilted 0.7854 rad (an eighth turn) about x, and each m_171514_ sets the next cube's
		// texture offset.
		CherryBomb.m_171599_("CherryBomb_6_r1",
				CubeListBuilder.m_171558_().m_171514_(4, 8).m_171488_(-0.5F, 0.25F, 5.0F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(6, 0).m_171488_(-0.5F, 0.25F, 3.0F, 1.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, -1.75F, 1.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 8).m_171488_(-0.5F, -2.75F, 2.0F, 1.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, -3.75F, 3.0F, 1.0F, 4.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(8, 8).m_171488_(-0.5F, -4.75F, 7.0F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(10, 0).m_171488_(-0.5F, -5.75F, 8.0F, 1.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.5709F, -2.3991F, 0.7854F, 0.0F, 0.0F));
		// The texture offsets above are measured against this 16x16 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the model keeps its built pose whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Rendering the root part also renders its child, since a ModelPart draws its children
		// with it.
		CherryBomb.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
