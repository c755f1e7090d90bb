// Stand-in for Forge's mod loading and the game's launcher (host stand-in, not the game): finds the @Mod class, runs the load sequence, and runs a small world.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.HostEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLauncher {
	private static StandInLauncher loaded;
	public final String modId;
	public final Class<?> modClass;
	public final IEventBus modBus = IEventBus.create();
	public Object mod;
	public boolean client;
	public final List<Class<?>> subscribers = new ArrayList<>();
	private final List<Class<?>> clientSubscribers = new ArrayList<>();
	public final Map<ResourceLocation, Integer> registered = new LinkedHashMap<>();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new LinkedHashMap<>();
	public final Map<ModelLayerLocation, ModelPart> layers = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new LinkedHashMap<>();

	private StandInLauncher(String modId, Class<?> modClass) {
		this.modId = modId;
		this.modClass = modClass;
	}

	public static synchronized StandInLauncher load(boolean client) {
		if (loaded == null) {
			Bootstrap.m_135870_();
			try {
				ClassLoader cl = StandInLauncher.class.getClassLoader();
				String modId;
				try (InputStream in = cl.getResourceAsStream("META-INF/mods.toml")) {
					if (in == null)
						throw new IllegalStateException("No META-INF/mods.toml on the class path");
					// Only the first modId found in mods.toml is used, so one mod is loaded; Forge
					// loads each mod listed in the file.
					Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					modId = m.find() ? m.group(1) : null;
				}
				List<Class<?>> found = new ArrayList<>();
				for (String name : scanClassPath(cl))
					found.add(Class.forName(name, false, cl));
				Class<?> modClass = found.stream().filter(c -> c.getAnnotation(Mod.class) != null && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
						.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class on the class path"));
				loaded = new StandInLauncher(modId, modClass);
				loaded.loadCommon(found, client);
			} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
				throw new IllegalStateException("Loading failed", e);
			}
		}
		if (client && !loaded.client)
			loaded.loadClient();
		return loaded;
	}

	private static Set<String> scanClassPath(ClassLoader cl) throws java.io.IOException, java.net.URISyntaxException {
		Set<Path> roots = new LinkedHashSet<>();
		for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) {
			String u = url.toString();
			roots.add(u.startsWith("jar:") ? Paths.get(new URI(u.substring(4, u.indexOf("!/")))) : Paths.get(url.toURI()).getParent().getParent());
		}
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (Files.isDirectory(Paths.get(entry)))
				roots.add(Paths.get(entry));
		Set<String> names = new LinkedHashSet<>();
		for (Path root : roots) {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
						check(Files.readAllBytes(f), root.relativize(f).toString().replace(File.separatorChar, '/'), names);
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (JarEntry e : Collections.list(jar.entries()))
						if (e.getName().endsWith(".class"))
							try (InputStream in = jar.getInputStream(e)) {
								check(in.readAllBytes(), e.getName(), names);
							}
				}
			}
		}
		return names;
	}

	private static void check(byte[] bytes, String file, Set<String> names) {
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		if (text.contains("Lnet/minecraftforge/fml/common/Mod;") || text.contains("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
			names.add(file.substring(0, file.length() - 6).replace('/', '.'));
	}

	private void loadCommon(List<Class<?>> found, boolean client) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		mod = modClass.getConstructor().newInstance();
		String pkg = modClass.getPackageName() + ".";
		for (Class<?> c : found) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are also limited here to the mod class's package and the packages under
			// it; Forge picks them by the annotation's modid and has no package rule.
			if (sub == null || !c.getName().startsWith(pkg) || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
				continue;
			List<Dist> dists = List.of(sub.value());
			if (!dists.contains(Dist.DEDICATED_SERVER))
				clientSubscribers.add(c);
			else if (dists.contains(Dist.CLIENT) || !client)
				subscribe(c);
		}
		postWork(new FMLConstructModEvent());
		List<IForgeRegistry<?>> order = new ArrayList<>(List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS));
		ForgeRegistries.all().stream().filter(r -> !order.contains(r)).sorted((a, b) -> a.getRegistryKey().m_135782_().compareTo(b.getRegistryKey().m_135782_())).forEach(order::add);
		for (IForgeRegistry<?> registry : order) {
			modBus.post(new RegisterEvent(registry));
			int count = (int) registry.getKeys().stream().filter(k -> k.m_135827_().equals(modId)).count();
			if (count > 0)
				registered.put(registry.getRegistryKey().m_135782_(), count);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		postWork(new FMLCommonSetupEvent());
		EntityAttributeCreationEvent creation = new EntityAttributeCreationEvent();
		modBus.post(creation);
		creation.getAttributes().forEach(DefaultAttributes::put);
		EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent();
		modBus.post(modification);
		modification.getAdded().forEach((type, added) -> {
			AttributeSupplier.Builder builder = new AttributeSupplier.Builder(DefaultAttributes.m_22297_(type));
			added.forEach(builder::m_22266_);
			DefaultAttributes.put(type, builder.m_22265_());
		});
		IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get(Registries.f_279569_);
		for (ResourceLocation id : new ArrayList<>(tabs.getKeys())) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tabs.getValue(id), ResourceKey.m_135785_(Registries.f_279569_, id));
			event.getEntries().addAll(event.getTab().buildContents());
			modBus.post(event);
			tabContents.put(event.getTabKey(), event.getEntries());
		}
		if (client)
			loadClient();
	}

	private void subscribe(Class<?> c) {
		try {
			Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		subscribers.add(c);
	}

	private void loadClient() {
		client = true;
		clientSubscribers.forEach(this::subscribe);
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layerEvent);
		layerEvent.getLayers().forEach((loc, supplier) -> {
			layerDefinitions.put(loc, supplier.get());
			layers.put(loc, layerDefinitions.get(loc).m_171564_());
		});
		EntityRenderersEvent.RegisterRenderers rendererEvent = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(rendererEvent);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layerDefinitions);
		rendererEvent.getRenderers().forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		RegisterParticleProvidersEvent particleEvent = new RegisterParticleProvidersEvent();
		modBus.post(particleEvent);
		particleProviders.putAll(particleEvent.getProviders());
		postWork(new FMLClientSetupEvent());
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = new ClientLevel(Level.f_46428_);
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, new GameProfile(UUID.randomUUID(), "Player"));
		minecraft.f_91073_.m_7967_(minecraft.f_91074_);
	}

	private void postWork(ParallelDispatchEvent event) {
		modBus.post(event);
		event.runQueuedWork();
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
		return (EntityRenderer<T>) renderers.get(type);
	}

	public String summary() {
		StringBuilder b = new StringBuilder("Loaded " + modId + " (" + modClass.getName() + ", " + (client ? "client" : "server") + "): ");
		registered.forEach((k, v) -> b.append(k.m_135815_()).append('=').append(v).append(' '));
		b.append("| subscribers=" + subscribers.size() + " tabs=" + tabContents.size());
		return client ? b + " layers=" + layers.size() + " renderers=" + renderers.size() + " particles=" + particleProviders.size() : b.toString();
	}

	public static void main(String[] args) {
		StandInLauncher launcher = load(true);
		System.out.println(launcher.summary());
		int ticks = Integer.parseInt(args[args.length - 1]);
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		level.m_7967_(new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Player")));
		MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent e) -> {
			if (e.getEntity() instanceof ServerPlayer p && e.getSource().m_7639_() != null)
				level.hostEvents.add(new HostEvent("player_hurt", String.valueOf(EntityType.m_20613_(e.getSource().m_7639_().m_6095_())), p.m_20185_(), p.m_20186_(), p.m_20189_(), e.getSource().m_19385_(), e.getAmount()));
		}, LivingAttackEvent.class);
		for (int i = 0; i < args.length - 1; i++) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(args[i]));
			if (type == null)
				throw new IllegalArgumentException("Unknown entity type " + args[i]);
			System.out.println("Summoned " + args[i] + " at " + type.m_262496_(level, new BlockPos(4 + 2 * i, 64, 0), MobSpawnType.COMMAND).m_20182_());
		}
		for (int t = 0; t < ticks; t++)
			server.m_5705_(() -> true);
		for (ServerLevel l : server.m_129785_())
			l.hostEvents.forEach(System.out::println);
		System.out.println("Ran " + ticks + " ticks");
	}
}
