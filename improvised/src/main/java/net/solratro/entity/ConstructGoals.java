/*
 * Builds the shared goal and target sets for mortars, land mites and artifaces. Each public entry
 * point picks four gating predicates and hands them to add, which registers one fixed layout of
 * melee, targeting, wandering, look-around and floating goals. Only the gating differs between the
 * three kinds, and the three target goals are never gated.
 */
package net.solratro.entity;

import java.util.function.Predicate;

import net.solratro.procedures.ArtifaceConditionsProcedure;
import net.solratro.procedures.MiteCheckCooldownProcedure;
import net.solratro.procedures.MiteCheckDisabledProcedure;
import net.solratro.procedures.MiteCheckEndlagProcedure;
import net.solratro.procedures.MortarAttackPhaseProcedure;
import net.solratro.procedures.MortarCheckPrimeProcedure;
import net.solratro.procedures.MortarFollowPlayerProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.player.Player;

public class ConstructGoals {
	/**
	 * Mortars gate the close melee goal on the attack-phase procedure, the chasing goal on the
	 * follow-player procedure and the idle goals on the prime check; floating always passes.
	 */
	public static void mortar(PathfinderMob mob, GoalSelector goals, GoalSelector targets) {
		add(mob, goals, targets, e -> MortarAttackPhaseProcedure.execute(e.m_9236_(), e.m_20185_(), e.m_20186_(), e.m_20189_(), e), e -> MortarFollowPlayerProcedure.execute(e.m_9236_(), e.m_20185_(), e.m_20186_(), e.m_20189_(), e),
				e -> MortarCheckPrimeProcedure.execute(e.m_9236_(), e), e -> true);
	}

	public static void mite(PathfinderMob mob, GoalSelector goals, GoalSelector targets) {
		// Mites gate attack on cooldown, chasing on endlag and idle goals on the disabled check;
		// floating always passes.
		add(mob, goals, targets, MiteCheckCooldownProcedure::execute, e -> MiteCheckEndlagProcedure.execute(e.m_9236_(), e), e -> MiteCheckDisabledProcedure.execute(e.m_9236_(), e), e -> true);
	}

	public static void artiface(PathfinderMob mob, GoalSelector goals, GoalSelector targets) {
		// One predicate fills all four slots, floating included, so whenever it fails, every gated
		// goal is blocked at once.
		Predicate<Entity> gate = ArtifaceConditionsProcedure::execute;
		add(mob, goals, targets, gate, gate, gate, gate);
	}

	/**
	 * Registers goals by priority: 1 close melee, 2 chasing melee, 6 and 7 strolling, 8
	 * look-around and 9 floating, plus targets 3 players, 4 golems and 5 retaliation. Each gated
	 * goal ANDs its base result with its predicate, so both must hold.
	 */
	private static void add(PathfinderMob mob, GoalSelector goals, GoalSelector targets, Predicate<Entity> attack, Predicate<Entity> follow, Predicate<Entity> idle, Predicate<Entity> swim) {
		goals.m_25352_(1, new MeleeAttackGoal(mob, 1.0, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// A fixed 2.25, whatever the target.
				return 2.25;
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && attack.test(mob);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && attack.test(mob);
			}
		});
		goals.m_25352_(2, new MeleeAttackGoal(mob, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// With f_25540_.m_20205_() at 0.6 and the target's at 0.6, this gives 0.36 + 0.6 =
				// 0.96; unlike the goal above, the value depends on both entities.
				return f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				return super.m_8036_() && follow.test(mob);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && follow.test(mob);
			}
		});
		targets.m_25352_(3, new NearestAttackableTargetGoal<>(mob, Player.class, false, false));
		targets.m_25352_(4, new NearestAttackableTargetGoal<>(mob, AbstractGolem.class, false, false));
		targets.m_25352_(5, new HurtByTargetGoal(mob));
		// The loop adds two identical stroll goals, at priorities 6 and 7.
		for (int priority = 6; priority <= 7; priority++) {
			goals.m_25352_(priority, new RandomStrollGoal(mob, 1.0) {
				@Override
				public boolean m_8036_() {
					return super.m_8036_() && idle.test(mob);
				}

				@Override
				public boolean m_8045_() {
					return super.m_8045_() && idle.test(mob);
				}
			});
		}
		goals.m_25352_(8, new RandomLookAroundGoal(mob) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && idle.test(mob);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && idle.test(mob);
			}
		});
		goals.m_25352_(9, new FloatGoal(mob) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && swim.test(mob);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && swim.test(mob);
			}
		});
	}
}
