// Stand-in for Minecraft's AbstractArrow (host stand-in, not the game): flies by its velocity and hits the first non-air block or other entity box on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double d) {
		baseDamage = d;
	}

	public void m_36735_(int k) {
		knockback = k;
	}

	@Override
	protected void m_5790_(EntityHitResult hit) {
		Entity target = hit.m_82443_();
		int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
		Entity owner = m_19749_();
		// Knockback is never applied here, and the arrow is removed whether or not the hurt
		// succeeds, where Minecraft bounces it back.
		if (damage > 0)
			target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_), this, owner == null ? this : owner), damage);
		m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult hit) {
		f_36703_ = true;
		// The arrow stays stuck for good here, unlike Minecraft's arrows, which unstick, despawn
		// and can be picked up.
		m_20256_(Vec3.f_82478_);
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_ || m_213877_())
			return;
		Vec3 from = m_20182_(), step = m_20184_();
		int n = Math.max(1, (int) Math.ceil(step.m_82553_() / 0.1));
		for (int i = 1; i <= n; i++) {
			Vec3 p = from.m_82549_(step.m_82490_((double) i / n));
			HitResult hit = null;
			BlockPos bp = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!m_9236_().m_8055_(bp).m_60795_())
				hit = new BlockHitResult(p, Direction.UP, bp, false);
			else
				for (Entity e : m_9236_().m_6443_(Entity.class, new AABB(p, p).m_82400_(0.3), e -> e != this && e != m_19749_() && e.m_6087_())) {
					hit = new EntityHitResult(e, p);
					break;
				}
			if (hit != null) {
				m_146884_(p);
				m_6532_(hit);
				return;
			}
		}
		m_146884_(from.m_82549_(step));
		m_20256_(step.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0));
	}
}
