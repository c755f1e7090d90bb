/*
 * Defines a client-side model of a four-legged body carrying two matching flamethrower assemblies,
 * one above the other. createBodyLayer builds the part tree and its cubes, and the constructor
 * then pulls the eight top-level parts out of the baked root by the same string names. m_6973_
 * swings the four legs from limbSwing and turns the lower flamethrower with the head angles.
 * m_7695_ then draws the eight parts with the caller's pose, light, overlay and colour.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelFlamethrower<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key under namespace "improvised", path "model_flamethrower" and layer "main"; the
	 * registered definition has to be bound to this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("improvised", "model_flamethrower"), "main");
	/**
	 * Each field's name matches the string used for its top-level part in createBodyLayer; only
	 * these eight parts are animated or rendered directly.
	 */
	public final ModelPart FlameThrower2;
	public final ModelPart FlameThrower3;
	public final ModelPart bone2;
	public final ModelPart MainBody;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart BackLeftLeg;
	public final ModelPart BackRightLeg;

	/**
	 * root must contain all eight names exactly as spelled in createBodyLayer, since each field is
	 * read by m_171324_ with those literal strings.
	 */
	public ModelFlamethrower(ModelPart root) {
		this.FlameThrower2 = root.m_171324_("FlameThrower2");
		this.FlameThrower3 = root.m_171324_("FlameThrower3");
		this.bone2 = root.m_171324_("bone2");
		this.MainBody = root.m_171324_("MainBody");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.BackLeftLeg = root.m_171324_("BackLeftLeg");
		this.BackRightLeg = root.m_171324_("BackRightLeg");
	}

	/**
	 * Builds the full part tree and returns it with the 128 by 128 size that is passed alongside
	 * the mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty pivot for the lower flamethrower; the cubes hang off its FlameThrower child, so
		// m_6973_ turning this part also carries them.
		PartDefinition FlameThrower2 = partdefinition.m_171599_("FlameThrower2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0712F, 9.4166F, -0.0625F));

		// The 4-wide barrel spans x from -0.8329 to 3.1671, so the two 2-wide side cubes at x
		// -2.8329 end exactly at its left face.
		PartDefinition FlameThrower = FlameThrower2.m_171599_("FlameThrower", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171488_(-0.8329F, -0.9277F, -4.9375F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-2.8329F, 0.0723F, 0.0625F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-2.8329F, 0.0723F, -2.9375F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 69).m_171488_(-0.8329F, -0.9277F, -12.9375F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 59).m_171488_(-0.5712F, -0.4166F, -7.9375F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.8727F));

		FlameThrower.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(22, 65).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1671F, 1.0723F, 6.0625F, 0.0F, 0.0F, -0.8727F));

		FlameThrower.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-4.0F, -4.0F, 2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-4.0F, -4.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8329F, 1.0723F, -1.9375F, 0.0F, 0.0F, 1.5708F));

		// Second, unanimated copy of the assembly, pivoted 27 units above the first (9.4166 minus
		// -17.5834).
		PartDefinition FlameThrower3 = partdefinition.m_171599_("FlameThrower3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0712F, -17.5834F, -0.0625F));

		// Same cubes as FlameThrower, except that the two side cubes start at x 3.1671, flush with
		// the barrel's right face, so they mirror the lower copy's side.
		PartDefinition FlameThrower4 = FlameThrower3.m_171599_("FlameThrower4", CubeListBuilder.m_171558_().m_171514_(47, 55).m_171488_(-0.8329F, -0.9277F, -4.9375F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(3.1671F, 0.0723F, 0.0625F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(3.1671F, 0.0723F, -2.9375F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 69).m_171488_(-0.8329F, -0.9277F, -12.9375F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 59).m_171488_(-0.5712F, -0.4166F, -7.9375F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -6.0F, 0.0F, 0.0F, 0.8727F));

		FlameThrower4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(22, 65).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1671F, 1.0723F, 6.0625F, 0.0F, 0.0F, -0.8727F));

		// Same as cube_r2, with x moved from -4 to 2 so these cubes follow the right-side
		// placement above.
		FlameThrower4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(2.0F, -4.0F, 2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(2.0F, -4.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8329F, 1.0723F, -1.9375F, 0.0F, 0.0F, 1.5708F));

		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 10.0F, 8.0F, 0.0F, 0.0F, 0.8727F));

		// With the 24 offset, the two 6-high slabs sit at y -27 to -21 and -34 to -28; the
		// 0.5-deformed 4-high bands overlap them, and the two 2 by 4 by 2 posts rise past their
		// ends.
		partdefinition.m_171599_("MainBody", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-6.0F, -27.0F, -6.0F, 12.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.0F, -34.0F, -6.0F, 12.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 35).m_171488_(-6.0F, -33.0F, -6.0F, 12.0F, 4.0F, 12.0F, new CubeDeformation(0.5F))
		.m_171514_(36, 6).m_171488_(-6.0F, -26.0F, -6.0F, 12.0F, 4.0F, 12.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 47).m_171488_(-5.0F, -28.0F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(65, 51).m_171488_(-3.0F, -21.0F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(65, 51).m_171488_(-3.0F, -35.0F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.7616F, -20.511F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.7616F, -38.511F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 12-long segment spans x -11.75 to 0.25, so it reaches outward from a pivot placed
		// 4.25 to the left.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(36, 22).m_171488_(-11.75F, -4.0F, -2.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.25F, 2.0F, -4.0F, 0.0F, -0.829F, 0.0F));

		// The four cubes are lined up along x on one child, which gets its own 1.5708 setting
		// (about 90 degrees) at the end of the segment.
		RightLeg.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(62, 24).m_171488_(8.0F, -11.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(1.5F))
		.m_171514_(46, 69).m_171488_(5.0F, -11.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 36).m_171488_(-22.0F, -11.0F, -3.0F, 21.0F, 5.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 58).m_171488_(-3.0F, -11.0F, -3.0F, 8.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.75F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		// Mirror of RightLeg: the segment spans x -0.25 to 11.75, and the pivot x and the 0.829
		// value flip sign. Each cube is wrapped in m_171480_ and m_171555_(false), so the flag
		// applies only to that cube.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(36, 22).m_171480_().m_171488_(-0.25F, -4.0F, -2.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.25F, 2.0F, -4.0F, 0.0F, 0.829F, 0.0F));

		LeftLeg.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(62, 24).m_171480_().m_171488_(-12.0F, -11.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(1.5F)).m_171555_(false)
		.m_171514_(46, 69).m_171480_().m_171488_(-6.0F, -11.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)).m_171555_(false)
		.m_171514_(0, 36).m_171480_().m_171488_(1.0F, -11.0F, -3.0F, 21.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)).m_171555_(false)
		.m_171514_(0, 58).m_171480_().m_171488_(-5.0F, -11.0F, -3.0F, 8.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.75F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// Same cubes as LeftLeg, moved to z 4 and using -0.829 instead of 0.829.
		PartDefinition BackLeftLeg = partdefinition.m_171599_("BackLeftLeg", CubeListBuilder.m_171558_().m_171514_(36, 22).m_171480_().m_171488_(-0.25F, -4.0F, -2.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.25F, 2.0F, 4.0F, 0.0F, -0.829F, 0.0F));

		BackLeftLeg.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(62, 24).m_171480_().m_171488_(-12.0F, -11.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(1.5F)).m_171555_(false)
		.m_171514_(46, 69).m_171480_().m_171488_(-6.0F, -11.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)).m_171555_(false)
		.m_171514_(0, 36).m_171480_().m_171488_(1.0F, -11.0F, -3.0F, 21.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)).m_171555_(false)
		.m_171514_(0, 58).m_171480_().m_171488_(-5.0F, -11.0F, -3.0F, 8.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.75F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// Same cubes as RightLeg, moved to z 4 and using 0.829 instead of -0.829.
		PartDefinition BackRightLeg = partdefinition.m_171599_("BackRightLeg", CubeListBuilder.m_171558_().m_171514_(36, 22).m_171488_(-11.75F, -4.0F, -2.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.25F, 2.0F, 4.0F, 0.0F, 0.829F, 0.0F));

		BackRightLeg.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(62, 24).m_171488_(8.0F, -11.0F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(1.5F))
		.m_171514_(46, 69).m_171488_(5.0F, -11.0F, -3.0F, 1.0F, 5.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 36).m_171488_(-22.0F, -11.0F, -3.0F, 21.0F, 5.0F, 6.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 58).m_171488_(-3.0F, -11.0F, -3.0F, 8.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.75F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		// The 128 by 128 pair has to match the texture these offsets were laid out on.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Runs before drawing and overwrites the listed angles each call, so no state carries over
	 * from earlier frames.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// LeftLeg and BackRightLeg get the negated term while RightLeg and BackLeftLeg get the
		// positive one, so diagonal legs move together. With limbSwingAmount 0 every leg value is
		// 0.
		LeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		RightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		BackLeftLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Dividing by 57.295776 turns degrees into radians; a netHeadYaw of 90 gives about 1.5708.
		FlameThrower2.f_104204_ = netHeadYaw / 57.295776F;
		FlameThrower2.f_104203_ = headPitch / 57.295776F;
		BackRightLeg.f_104205_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}

	/**
	 * Parts added as children in createBodyLayer have no field here and are not passed m_104306_
	 * on their own; only the eight top-level parts are.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every part receives the same pose stack, consumer, light, overlay and colour arguments,
		// unchanged.
		FlameThrower2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FlameThrower3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		MainBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BackLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BackRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
