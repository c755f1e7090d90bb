// Stand-in for Minecraft's Level (host stand-in, not the game): blocks by position (air elsewhere), light, biome, entities, random; explosions, sounds, particles and level events recorded in hostEvents.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	public final List<HostEvent> hostEvents = new ArrayList<>();
	protected final List<Entity> entityList = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final GameRules gameRules;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private int light = 15;
	private ResourceLocation biome;

	public Level(ResourceKey<Level> dimension, boolean clientSide, GameRules gameRules) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
		this.gameRules = gameRules;
		this.biome = new ResourceLocation(dimension == f_46429_ ? "nether_wastes" : dimension == f_46430_ ? "the_end" : "plains");
	}

	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		this(dimension, clientSide, new GameRules());
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameRules;
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		// This is always null in this stub, even for a server-side level, whereas Minecraft's
		// server level returns its server.
		return null;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and no neighbour updates or block-change callbacks happen, and this
		// returns true even when the state is unchanged; Minecraft returns false in that case.
		blockEntities.remove(pos);
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock eb) {
			BlockEntity be = eb.m_142194_(pos, state);
			if (be != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		// The sky counts as visible when no block is stored at this x and z at or above y, the
		// position itself included. Minecraft uses its heightmap and light data instead.
		return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_());
	}

	@Override
	public int m_46803_(BlockPos pos) {
		// Every position has one light level, which is 15 until setLight changes it; Minecraft
		// reads light from its light engine.
		return light;
	}

	public void setLight(int light) {
		this.light = light;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// Every position answers the same biome, which is chosen by dimension or by setBiome.
		return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, biome), new Biome());
	}

	public void setBiome(ResourceLocation biome) {
		this.biome = biome;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entityList))
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	public List<? extends Player> m_6907_() {
		return entityList.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entityList.contains(entity))
			return false;
		entityList.add(entity);
		return true;
	}

	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entityList))
			if (!e.m_213877_())
				e.m_8119_();
		entityList.removeIf(Entity::m_213877_);
	}

	protected void record(String kind, String source, double x, double y, double z, String what, double value) {
		hostEvents.add(new HostEvent(kind, source, x, y, z, what, value));
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, radius, false, interaction);
	}

	public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		record("explosion", source == null ? "" : String.valueOf(EntityType.m_20613_(source.m_6095_())), x, y, z, interaction.name().toLowerCase() + (fire ? " fire" : ""), radius);
		return new Explosion();
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound", source.name().toLowerCase(), x, y, z, Objects.requireNonNull(sound, "sound").toString(), volume);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		record("local_sound", source.name().toLowerCase(), x, y, z, Objects.requireNonNull(sound, "sound").toString(), volume);
	}

	protected static String particleId(ParticleOptions particle) {
		return String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()));
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		record("local_particle", "", x, y, z, particleId(particle), 1);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		record("level_event", "", pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), String.valueOf(type), data);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
