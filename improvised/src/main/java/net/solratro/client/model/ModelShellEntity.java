/*
 * Builds and draws a static model of a flat stepped shell from eleven boxes in one part named
 * CopperShell. createBodyLayer describes the mesh and its 32x32 texture. The constructor takes the
 * baked root and keeps that one child. Rendering draws only that child, and no animation is
 * applied.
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

public class ModelShellEntity<T extends Entity> extends EntityModel<T> {
	/**
	 * Key used to find the layer built by createBodyLayer when the model is baked; the root handed
	 * to the constructor must come from that layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_shell_entity"), "main");
	public final ModelPart CopperShell;

	public ModelShellEntity(ModelPart root) {
		// The child name must match the string given in createBodyLayer exactly, or the lookup
		// fails and no model can be built.
		this.CopperShell = root.m_171324_("CopperShell");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each texture offset sets the UV origin for the box that follows it. Every box spans z
		// -0.5 to 0.5, so the shell is one unit deep. The whole part is then moved and turned
		// 0.7854 rad (a quarter of pi, 45 degrees) about Z, so the stepped columns lie on a
		// diagonal.
		partdefinition.m_171599_("CopperShell", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.6818F, -5.8636F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 0).m_171488_(-1.6818F, -4.8636F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 5).m_171488_(-0.6818F, -3.8636F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 5).m_171488_(0.3182F, -2.8636F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 5).m_171488_(1.3182F, -1.8636F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 13).m_171488_(-3.6818F, -1.8636F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 7).m_171488_(-4.6818F, -1.8636F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 8).m_171488_(2.3182F, -0.8636F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 13).m_171488_(3.3182F, 0.1364F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 14).m_171488_(-2.6818F, 0.1364F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 14).m_171488_(4.3182F, 1.1364F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1286F, 16.6075F, 0.5F, 0.0F, 0.0F, 0.7854F));
		// The UV offsets above must fit this 32x32 sheet; for example, the 1x7x1 box at (12, 0)
		// reads columns 12 to 16.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Left empty, so the part keeps the fixed pose set in createBodyLayer on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Light, overlay and colour values are passed through unchanged.
		CopperShell.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
