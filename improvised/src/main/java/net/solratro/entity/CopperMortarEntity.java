/*
 * A hostile mob whose AI goals each add a check from a procedure on top of their own rules. Two
 * melee goals, gated by separate procedures, compete by priority. The stroll and look goals run
 * only while another procedure allows them. It targets players, golems and whatever hurts it. Each
 * tick, and at death, it hands its level and position to further procedures. It also ignores two
 * damage types and registers a spawn rule based on height.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.CopperConstructTickUpdateProcedure;
import net.solratro.procedures.MortarAttackPhaseProcedure;
import net.solratro.procedures.MortarCheckPrimeProcedure;
import net.solratro.procedures.MortarFollowPlayerProcedure;
import net.solratro.procedures.MortarLootProcedure;
import net.solratro.procedures.SpawnaCopperMortarSpawningConditionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperMortarEntity extends Monster {
	/**
	 * Used when the spawn packet arrives on the client. It rebuilds the entity from the registered
	 * type, so that type must be registered before any packet is handled.
	 */
	public CopperMortarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.COPPER_MORTAR.get(), world);
	}

	public CopperMortarEntity(EntityType<CopperMortarEntity> type, Level world) {
		super(type, world);
		// Sets the step height to 0.6, the experience reward to 5 and keeps the AI on. Marking it
		// persistent stops natural despawning.
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet carries the data the packet constructor above needs on the
		// client.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1: moves at speed 1.0 and drops the target once it can no longer be seen. It
		// runs only while both the vanilla checks and MortarAttackPhaseProcedure agree.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// A squared distance, so hits land within 1.5 blocks whatever the size of the
				// target.
				return 2.25;
			}

			@Override
			public boolean m_8036_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				// The procedure is asked again on every continue check, so it can end an attack
				// that has already started.
				return super.m_8036_() && MortarAttackPhaseProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8045_() && MortarAttackPhaseProcedure.execute(world, x, y, z, entity);
			}
		});
		// Priority 2: moves faster at 1.2 and keeps chasing a target that is out of sight. It is
		// gated by MortarFollowPlayerProcedure instead.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach grows with the widths: if both widths are 0.6, then 0.36 + 0.6 =
				// 0.96, or about 0.98 blocks.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8036_() && MortarFollowPlayerProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8045_() && MortarFollowPlayerProcedure.execute(world, x, y, z, entity);
			}
		});
		// Target goals choose what the melee goals chase. Players are checked before golems, and
		// retaliation comes last. Neither search needs line of sight or nearby-only targets.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		// Wandering and looking around run only while MortarCheckPrimeProcedure returns true; the
		// coordinates read here are not passed to it.
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean m_8036_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8036_() && MortarCheckPrimeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8045_() && MortarCheckPrimeProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean m_8036_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8036_() && MortarCheckPrimeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8045_() && MortarCheckPrimeProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8036_() && MortarCheckPrimeProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = CopperMortarEntity.this.m_20185_();
				double y = CopperMortarEntity.this.m_20186_();
				double z = CopperMortarEntity.this.m_20189_();
				Entity entity = CopperMortarEntity.this;
				Level world = CopperMortarEntity.this.m_9236_();
				return super.m_8045_() && MortarCheckPrimeProcedure.execute(world, entity);
			}
		});
		// Lowest priority, so the mob stays afloat in liquid unless a higher goal holds the same
		// controls.
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Together with persistence in the constructor, this keeps the mob loaded however far away
		// players are.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up by name in the Forge sound registry on every call instead of
		// being cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// These two damage types are rejected before super runs, so the mob takes no health loss
		// or hurt reaction from them.
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Vanilla death handling runs first, then the loot procedure gets the position where the
		// mob died.
		super.m_6667_(source);
		MortarLootProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick on every tick, on whichever side is ticking the entity.
		CopperConstructTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Must be called after COPPER_MORTAR is registered. The rule places the mob on ground at
		// the motion-blocking-no-leaves height, and the condition depends only on the Y
		// coordinate.
		SpawnPlacements.m_21754_(ImprovisedModEntities.COPPER_MORTAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int y = pos.m_123342_();
			return SpawnaCopperMortarSpawningConditionProcedure.execute(world, y);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attributes. It then sets movement speed 0.2, max health 25,
		// armor 7, attack damage 4 and follow range 32, which bounds how far the target goals
		// search.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 7);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
