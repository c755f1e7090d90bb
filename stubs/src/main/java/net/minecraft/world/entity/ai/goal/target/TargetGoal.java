// Stand-in for Minecraft's TargetGoal (host stand-in, not the game): keeps a live target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	protected double m_7623_() {
		var a = f_26135_.m_21051_(Attributes.f_22277_);
		return a == null ? 16 : a.m_22135_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity t = f_26135_.m_5448_();
		// Any live target in range is kept here, while Minecraft also drops unseen targets, allies
		// and creative players.
		return t != null && t.m_6084_() && f_26135_.m_20280_(t) <= m_7623_() * m_7623_();
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
