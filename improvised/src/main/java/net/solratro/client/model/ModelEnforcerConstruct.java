/*
 * Defines and animates a four-legged entity model with a head and a torso. createBodyLayer builds
 * six root parts on a 64x64 texture. Each leg is a horizontal 16-unit bar turned 45 degrees about
 * y, with a vertical pillar, end blocks and rings hung at its far end. The constructor fetches the
 * six root parts by name, m_6973_ swings the legs from limbSwing on each call, and m_7695_ draws
 * the six parts together with their children.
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

public class ModelEnforcerConstruct<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("improvised", "model_enforcer_construct"), "main");
	/**
	 * Only the six root parts are kept as fields; the bone and cube_r children are reached only
	 * through their legs.
	 */
	public final ModelPart Head;
	public final ModelPart Torso;
	public final ModelPart FrontLeftLeg;
	public final ModelPart FrontRightLeg;
	public final ModelPart BackRightLeg;
	public final ModelPart BackLeftLeg;

	/**
	 * Each name must match one passed to m_171599_ on the root in createBodyLayer; child part
	 * names are not looked up here.
	 */
	public ModelEnforcerConstruct(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Torso = root.m_171324_("Torso");
		this.FrontLeftLeg = root.m_171324_("FrontLeftLeg");
		this.FrontRightLeg = root.m_171324_("FrontRightLeg");
		this.BackRightLeg = root.m_171324_("BackRightLeg");
		this.BackLeftLeg = root.m_171324_("BackLeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head and torso both pivot at y 24, and their cube origins are measured from that point.
		// The head's 6x10x6 block spans y -44 to -34, and a 7x3x7 slab sits at each end, both
		// using texture offset (20, 0).
		partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(16, 18).m_171488_(-3.0F, -44.0F, -3.5F, 6.0F, 10.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171514_(20, 0).m_171488_(-3.5F, -35.0F, -4.0F, 7.0F, 3.0F, 7.0F,
						new CubeDeformation(0.0F)).m_171514_(20, 0).m_171488_(-3.5F, -45.0F, -4.0F, 7.0F, 3.0F, 7.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The 3x4x3 block spans y -32 to -28 and sits directly on the 4x6x4 block spanning y -28
		// to -22.
		partdefinition.m_171599_("Torso",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -28.0F, -2.5F, 4.0F, 6.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(41, 0).m_171488_(-1.5F, -32.0F, -2.0F, 3.0F, 4.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The bar runs from z -16 to 0, and the 0.7854 rad (45 degree) turn about y points it
		// diagonally forward. FrontRightLeg uses -0.7854 to point along the other diagonal.
		PartDefinition FrontLeftLeg = partdefinition.m_171599_("FrontLeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 0.0F, -1.0F, 0.0F, 0.7854F, 0.0F));

		// With a zero pose, bone shares the leg's frame, so its 4x28x4 pillar at z -20 to -16
		// stands just past the bar's end at -16. The 5x1x5 rings wrap the pillar at y 2, 4, 6, 12,
		// 14 and 16, and the 5x5x5 block covers y -13 to -8.
		PartDefinition bone = FrontLeftLeg.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-2.0F,
				-8.0F, -20.0F, 4.0F, 28.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(16, 34).m_171488_(-2.5F,
				-13.0F, -20.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 2.0F,
				-20.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 14.0F, -20.5F,
				5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 12.0F, -20.5F, 5.0F,
				1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 4.0F, -20.5F, 5.0F, 1.0F, 5.0F,
				new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 6.0F, -20.5F, 5.0F, 1.0F, 5.0F,
				new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 16.0F, -20.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A -3.1416 rad turn about z negates x and y. The cube's y range -34.5..-29.5 becomes
		// 29.5..34.5, and adding the pivot's -10.5 gives 19..24. Its z range -2.5..2.5 plus -18
		// gives -20.5..-15.5, so the block caps the pillar's foot.
		bone.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171488_(-2.5F, -34.5F, -2.5F, 5.0F, 5.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.5F, -18.0F, 0.0F, 0.0F, -3.1416F));

		// The right-side parts repeat the left-side geometry but wrap every cube between
		// m_171480_() and m_171555_(false), so that setting covers one cube at a time.
		PartDefinition FrontRightLeg = partdefinition.m_171599_("FrontRightLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 16.0F,
				new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 0.0F, -1.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone2 = FrontRightLeg.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171480_().m_171488_(-2.0F, -8.0F, -20.0F, 4.0F,
				28.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 34).m_171480_().m_171488_(-2.5F,
				-13.0F, -20.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 2.0F,
				-20.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 14.0F, -20.5F,
				5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 12.0F, -20.5F, 5.0F,
				1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 4.0F, -20.5F, 5.0F, 1.0F, 5.0F,
				new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 6.0F, -20.5F, 5.0F, 1.0F, 5.0F,
				new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 16.0F, -20.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// This places the same foot block as cube_r1 by another route. With a zero pivot, the half
		// turn maps y -24..-19 to 19..24, and z stays at -20.5..-15.5.
		bone2.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171480_().m_171488_(-2.5F, -24.0F, -20.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -3.1416F));

		// The back bars run from z 0 to 16, opposite to the front bars, so the back pillars stand
		// behind the body.
		PartDefinition BackRightLeg = partdefinition.m_171599_("BackRightLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F,
				0.7854F, 0.0F));

		// bone3's pillar spans z 16 to 20, just past the bar's end at 16.
		PartDefinition bone3 = BackRightLeg.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171480_().m_171488_(-2.0F, -8.0F, 16.0F, 4.0F,
				28.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The rings hang from pivot (0, 12.5, 18). Adding the offsets 3.5, 1.5, -6.5, -8.5, -10.5
		// and -0.5 puts their tops at y 16, 14, 6, 4, 2 and 12, the same heights as the front
		// rings. The -1.5708 rad turn about y leaves these centered square rings where they are.
		bone3.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(36, 37).m_171480_().m_171488_(-2.5F, 3.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37)
						.m_171480_().m_171488_(-2.5F, 1.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37)
						.m_171480_().m_171488_(-2.5F, -6.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37)
						.m_171480_().m_171488_(-2.5F, -8.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37)
						.m_171480_().m_171488_(-2.5F, -10.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(36, 37)
						.m_171480_().m_171488_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 12.5F, 18.0F, 0.0F, -1.5708F, 0.0F));

		// As with cube_r1, the half turn about z maps y -34.5..-29.5 to 19..24, the foot block.
		// The quarter turn about y does not move a cube centered on its pivot.
		bone3.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171480_().m_171488_(-2.5F, -34.5F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, -10.5F, 18.0F, 0.0F, 1.5708F, -3.1416F));

		// With no z turn, this block spans y -13 to -8 around the pivot's -10.5, matching the top
		// block of the front pillars.
		bone3.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171480_().m_171488_(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, -10.5F, 18.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition BackLeftLeg = partdefinition.m_171599_("BackLeftLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 0.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		// This is the left-side counterpart of bone3: same pillar, no wrapped cubes.
		PartDefinition bone4 = BackLeftLeg.m_171599_("bone4",
				CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-2.0F, -8.0F, 16.0F, 4.0F, 28.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// These ring offsets are added to pivot y 2.5 rather than 12.5. For example, 10.5 gives a
		// top at y 13 and -0.5 gives one at y 2.
		bone4.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(36, 37).m_171488_(-2.5F, 10.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 12.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 14.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 3.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, 1.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)).m_171514_(36, 37).m_171488_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.5F, 18.0F, 0.0F, 1.5708F, 0.0F));

		// This is the left-side version of cube_r5, placing a block at y -13 to -8.
		bone4.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171488_(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.5F, 18.0F, 0.0F, -1.5708F, 0.0F));

		// The half turn about z again moves this block to y 19 to 24 at the pillar's foot.
		bone4.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(16, 34).m_171488_(-2.5F, -34.5F, -2.5F, 5.0F, 5.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.5F, 18.0F, 0.0F, -1.5708F, -3.1416F));
		// All the texture offsets above are measured against this 64x64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The same value, m_14089_(limbSwing) times limbSwingAmount, is given to FrontRightLeg and
	 * BackLeftLeg and its negation to the other two, so each diagonal pair moves together,
	 * opposite the other pair. Each call overwrites f_104205_, so nothing builds up from frame to
	 * frame. When limbSwingAmount is 0, every leg gets 0. Head and torso are never changed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		this.FrontRightLeg.f_104205_ = Mth.m_14089_(limbSwing) * limbSwingAmount;
		this.BackLeftLeg.f_104205_ = Mth.m_14089_(limbSwing) * limbSwingAmount;
		this.FrontLeftLeg.f_104205_ = -Mth.m_14089_(limbSwing) * limbSwingAmount;
		this.BackRightLeg.f_104205_ = -Mth.m_14089_(limbSwing) * limbSwingAmount;
	}

	/**
	 * Only the six root parts are drawn here; the bone and cube_r children are drawn along with
	 * their legs.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FrontLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FrontRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BackRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		BackLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
