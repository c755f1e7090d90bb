// Stand-in for Minecraft's MeleeAttackGoal (host stand-in, not the game): while there is a live target, turns and walks straight at it (no path-finding) and hits it through doHurtTarget when in reach and off its 20-tick cooldown.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_();
	}

	@Override
	public boolean m_8036_() {
		LivingEntity t = f_25540_.m_5448_();
		return t != null && t.m_6084_();
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity t = f_25540_.m_5448_();
		if (t == null)
			return;
		f_25540_.m_7618_(EntityAnchorArgument.Anchor.EYES, t.m_20182_().m_82520_(0, t.m_20192_(), 0));
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (f_25540_.m_20280_(t) > m_6639_(t)) {
			Vec3 step = new Vec3(t.m_20185_() - f_25540_.m_20185_(), 0, t.m_20189_() - f_25540_.m_20189_()).m_82541_().m_82490_(speedModifier * f_25540_.m_21133_(Attributes.f_22279_));
			// This moves the mob by one teleported step, with no collision or gravity, where
			// Minecraft steers it through its path navigation.
			f_25540_.m_146884_(f_25540_.m_20182_().m_82549_(step));
		} else if (ticksUntilNextAttack == 0) {
			ticksUntilNextAttack = 20;
			// No arm swing comes before the hit here, unlike Minecraft.
			f_25540_.m_7327_(t);
		}
	}
}
