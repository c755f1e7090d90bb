// Stand-in for Minecraft's Entity (host stand-in, not the game): position, motion with gravity, rotation and look, persistent data, removal, capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	protected UUID f_19820_ = UUID.randomUUID();
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot, maxUpStep;
	private boolean onGround, noGravity, silent, invulnerable;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_;
	public int f_19802_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return f_19820_;
	}

	public String m_20149_() {
		return f_19820_.toString();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146884_(Vec3 p) {
		m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 v) {
		motion = v;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float r) {
		yRot = r;
	}

	public void m_146926_(float r) {
		xRot = r;
	}

	public float m_20192_() {
		return type.m_20679_() * 0.85f;
	}

	/**
	 * The partial tick is ignored here; the game blends the previous and current rotation by it.
	 */
	public Vec3 m_20252_(float partial) {
		double f = xRot * Math.PI / 180, g = -yRot * Math.PI / 180;
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	/**
	 * Unlike the game, the angles are not wrapped into -180 to 180, so yaw can reach -270, and
	 * previous rotations are not updated.
	 */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 d = target.m_82546_(anchor.m_90377_(this));
		xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_)));
		yRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : capabilities) {
			LazyOptional<T> found = p.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public boolean m_6084_() {
		return removalReason == null;
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean b) {
		noGravity = b;
	}

	public void m_20225_(boolean b) {
		silent = b;
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void m_274367_(float f) {
		maxUpStep = f;
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20238_(Vec3 p) {
		return m_20182_().m_82557_(p);
	}

	public double m_20280_(Entity e) {
		return m_20238_(e.m_20182_());
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	/**
	 * After the base tick this stub moves the entity itself; the game's plain entity tick does not
	 * move it.
	 */
	public void m_8119_() {
		m_6075_();
		if (!m_213877_())
			hostMove();
	}

	public void m_6075_() {
		f_19797_++;
	}

	/**
	 * Stub physics: only a falling entity collides, landing on top of the first non-air block in
	 * its end column; walls and step height do nothing. E.g. y 64.5, motion -1, block 64 air and
	 * 63 solid gives y 64, on ground. Then gravity 0.08, drag 0.98 vertically, and 0.91 or on
	 * ground 0.546 sideways.
	 */
	protected void hostMove() {
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_, vy = motion.f_82480_;
		onGround = false;
		if (vy <= 0)
			for (int b = Mth.m_14107_(y); b >= Mth.m_14107_(ny); b--)
				if (!level.m_8055_(BlockPos.m_274561_(nx, b, nz)).m_60795_()) {
					ny = Math.min(y, b + 1);
					vy = 0;
					onGround = true;
					break;
				}
		m_6034_(nx, ny, nz);
		if (!noGravity)
			vy -= 0.08;
		double f = onGround ? 0.546 : 0.91;
		motion = new Vec3(motion.f_82479_ * f, vy * 0.98, motion.f_82481_ * f);
	}

	@Override
	public String toString() {
		return EntityType.m_20613_(type) + "#" + id + String.format(" (%.2f, %.2f, %.2f)", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
