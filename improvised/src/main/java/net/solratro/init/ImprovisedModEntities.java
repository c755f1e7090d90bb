/*
 * Declares all entity types of the improvised mod in one DeferredRegister and finishes their setup
 * through two mod-bus events. The static block queues 25 builders through register, which delays
 * building each EntityType until Forge runs the registry. During common setup, init queues the own
 * init of each of the 17 mob classes onto the main thread. registerAttributes then pairs those
 * same 17 types with the attributes from their createAttributes. The eight MISC projectile types
 * take part in neither event. The two event methods use the same order as the static block.
 */
package net.solratro.init;

import net.solratro.entity.AirstrikeHandlerEntity;
import net.solratro.entity.AirstrikeMissleEntity;
import net.solratro.entity.AirstrikeResonatorEntity;
import net.solratro.entity.CherryBombEntity;
import net.solratro.entity.CopperArtifaceEntity;
import net.solratro.entity.CopperExplosiveEntity;
import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.DiamondArtifaceEntity;
import net.solratro.entity.DiamondExplosiveEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.GoldenArtifaceEntity;
import net.solratro.entity.GoldenExplosiveEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.IronArtifaceEntity;
import net.solratro.entity.IronExplosiveEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.IronMortarEntity;
import net.solratro.entity.NetheriteArtifaceEntity;
import net.solratro.entity.NetheriteExplosiveEntity;
import net.solratro.entity.NetheriteLandMiteEntity;
import net.solratro.entity.NetheriteMortarEntity;
import net.solratro.entity.TNTBarrelEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModEntities {
    /**
     * Holds the entity type entries under the improvised namespace. It is assigned first in the
     * static block, because every register call dereferences it immediately.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY;
    /**
     * Each RegistryObject is a handle whose get() returns the EntityType only after registration
     * has run, so reading it earlier fails.
     */
    public static final RegistryObject<EntityType<CopperExplosiveEntity>> COPPER_EXPLOSIVE;
    public static final RegistryObject<EntityType<GoldenExplosiveEntity>> GOLDEN_EXPLOSIVE;
    public static final RegistryObject<EntityType<IronExplosiveEntity>> IRON_EXPLOSIVE;
    public static final RegistryObject<EntityType<DiamondExplosiveEntity>> DIAMOND_EXPLOSIVE;
    public static final RegistryObject<EntityType<NetheriteExplosiveEntity>> NETHERITE_EXPLOSIVE;
    public static final RegistryObject<EntityType<CherryBombEntity>> CHERRY_BOMB;
    public static final RegistryObject<EntityType<AirstrikeResonatorEntity>> AIRSTRIKE_RESONATOR;
    public static final RegistryObject<EntityType<CopperMortarEntity>> COPPER_MORTAR;
    public static final RegistryObject<EntityType<GoldenMortarEntity>> GOLDEN_MORTAR;
    public static final RegistryObject<EntityType<IronMortarEntity>> IRON_MORTAR;
    public static final RegistryObject<EntityType<DiamondMortarEntity>> DIAMOND_MORTAR;
    public static final RegistryObject<EntityType<NetheriteMortarEntity>> NETHERITE_MORTAR;
    public static final RegistryObject<EntityType<CopperLandMiteEntity>> COPPER_LAND_MITE;
    public static final RegistryObject<EntityType<GoldLandMiteEntity>> GOLD_LAND_MITE;
    public static final RegistryObject<EntityType<IronLandMiteEntity>> IRON_LAND_MITE;
    public static final RegistryObject<EntityType<DiamondLandMiteEntity>> DIAMOND_LAND_MITE;
    public static final RegistryObject<EntityType<NetheriteLandMiteEntity>> NETHERITE_LAND_MITE;
    public static final RegistryObject<EntityType<TNTBarrelEntity>> TNT_BARREL;
    public static final RegistryObject<EntityType<CopperArtifaceEntity>> COPPER_ARTIFACE;
    public static final RegistryObject<EntityType<AirstrikeHandlerEntity>> AIRSTRIKE_HANDLER;
    public static final RegistryObject<EntityType<GoldenArtifaceEntity>> GOLDEN_ARTIFACE;
    public static final RegistryObject<EntityType<IronArtifaceEntity>> IRON_ARTIFACE;
    public static final RegistryObject<EntityType<DiamondArtifaceEntity>> DIAMOND_ARTIFACE;
    public static final RegistryObject<EntityType<NetheriteArtifaceEntity>> NETHERITE_ARTIFACE;
    public static final RegistryObject<EntityType<AirstrikeMissleEntity>> AIRSTRIKE_MISSLE;
    /**
     * Queues one entry under registryname and returns its handle. The builder is captured in a
     * lambda, so m_20712_ runs only when the registry asks for the entry.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
            EntityType.Builder<T> entityTypeBuilder) {
        // The same name serves as the entry id and as the argument to m_20712_. For example,
        // register("copper_mortar", ...) produces the id improvised:copper_mortar.
        return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
    }

    /**
     * Covers exactly the 17 MONSTER-category types that also receive attributes below. None of the
     * MISC projectile classes has an init call here.
     */
    @SubscribeEvent
    public static void init(final FMLCommonSetupEvent event) {
        // enqueueWork defers the lambda to the main thread after the parallel setup work. The init
        // calls therefore run one after another in the listed order, not alongside other mods'
        // setup.
        event.enqueueWork(() -> {
            CopperMortarEntity.init();
            GoldenMortarEntity.init();
            IronMortarEntity.init();
            DiamondMortarEntity.init();
            NetheriteMortarEntity.init();
            CopperLandMiteEntity.init();
            GoldLandMiteEntity.init();
            IronLandMiteEntity.init();
            DiamondLandMiteEntity.init();
            NetheriteLandMiteEntity.init();
            TNTBarrelEntity.init();
            CopperArtifaceEntity.init();
            AirstrikeHandlerEntity.init();
            GoldenArtifaceEntity.init();
            IronArtifaceEntity.init();
            DiamondArtifaceEntity.init();
            NetheriteArtifaceEntity.init();
        });
    }

    /**
     * Supplies an attribute set for each of the 17 MONSTER-category types and none for the MISC
     * projectiles. Any MONSTER type added in the static block needs a matching put here and a
     * matching init call above.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // COPPER_MORTAR.get() resolves the registered type, so this only works once REGISTRY's
        // entries exist. The m_22265_ result of the builder from createAttributes() is stored
        // against that type.
        event.put(COPPER_MORTAR.get(), CopperMortarEntity.createAttributes().m_22265_());
        event.put(GOLDEN_MORTAR.get(), GoldenMortarEntity.createAttributes().m_22265_());
        event.put(IRON_MORTAR.get(), IronMortarEntity.createAttributes().m_22265_());
        event.put(DIAMOND_MORTAR.get(), DiamondMortarEntity.createAttributes().m_22265_());
        event.put(NETHERITE_MORTAR.get(), NetheriteMortarEntity.createAttributes().m_22265_());
        event.put(COPPER_LAND_MITE.get(), CopperLandMiteEntity.createAttributes().m_22265_());
        event.put(GOLD_LAND_MITE.get(), GoldLandMiteEntity.createAttributes().m_22265_());
        event.put(IRON_LAND_MITE.get(), IronLandMiteEntity.createAttributes().m_22265_());
        event.put(DIAMOND_LAND_MITE.get(), DiamondLandMiteEntity.createAttributes().m_22265_());
        event.put(NETHERITE_LAND_MITE.get(), NetheriteLandMiteEntity.createAttributes().m_22265_());
        event.put(TNT_BARREL.get(), TNTBarrelEntity.createAttributes().m_22265_());
        event.put(COPPER_ARTIFACE.get(), CopperArtifaceEntity.createAttributes().m_22265_());
        event.put(AIRSTRIKE_HANDLER.get(), AirstrikeHandlerEntity.createAttributes().m_22265_());
        event.put(GOLDEN_ARTIFACE.get(), GoldenArtifaceEntity.createAttributes().m_22265_());
        event.put(IRON_ARTIFACE.get(), IronArtifaceEntity.createAttributes().m_22265_());
        event.put(DIAMOND_ARTIFACE.get(), DiamondArtifaceEntity.createAttributes().m_22265_());
        event.put(NETHERITE_ARTIFACE.get(), NetheriteArtifaceEntity.createAttributes().m_22265_());
    }

    static {
        // Must stay ahead of every register call below, because register calls REGISTRY.register
        // at once. If this line moved lower, class loading would throw a NullPointerException.
        REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "improvised");
        // This is the projectile setup shared by the five explosives, the cherry bomb, the
        // resonator and the missile. Each uses the MISC category, a client factory from a
        // constructor reference of the same class, velocity updates and a tracking range of 64.
        // Update interval 1 syncs movement every tick, and m_20699_ receives 0.5, 0.5.
        COPPER_EXPLOSIVE = register("projectile_copper_explosive",
                EntityType.Builder.<CopperExplosiveEntity>m_20704_(CopperExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(CopperExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        // The golden, iron, diamond and netherite explosives repeat the copper builder, changing
        // only the class and the id.
        GOLDEN_EXPLOSIVE = register("projectile_golden_explosive",
                EntityType.Builder.<GoldenExplosiveEntity>m_20704_(GoldenExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(GoldenExplosiveEntity::new).setShouldReceiveVelocityUpdates(true)
                        .setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        IRON_EXPLOSIVE = register("projectile_iron_explosive",
                EntityType.Builder.<IronExplosiveEntity>m_20704_(IronExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(IronExplosiveEntity::new).setShouldReceiveVelocityUpdates(true)
                        .setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        DIAMOND_EXPLOSIVE = register("projectile_diamond_explosive",
                EntityType.Builder.<DiamondExplosiveEntity>m_20704_(DiamondExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(DiamondExplosiveEntity::new).setShouldReceiveVelocityUpdates(true)
                        .setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        NETHERITE_EXPLOSIVE = register("projectile_netherite_explosive",
                EntityType.Builder.<NetheriteExplosiveEntity>m_20704_(NetheriteExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(NetheriteExplosiveEntity::new).setShouldReceiveVelocityUpdates(true)
                        .setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        CHERRY_BOMB = register("projectile_cherry_bomb", EntityType.Builder.<CherryBombEntity>m_20704_(CherryBombEntity::new, MobCategory.MISC).setCustomClientFactory(CherryBombEntity::new)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        AIRSTRIKE_RESONATOR = register("projectile_airstrike_resonator",
                EntityType.Builder.<AirstrikeResonatorEntity>m_20704_(AirstrikeResonatorEntity::new, MobCategory.MISC).setCustomClientFactory(AirstrikeResonatorEntity::new)
                        .setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
        // This is the mob setup shared by the mortars, land mites, TNT barrel, airstrike handler
        // and artifaces. They use the MONSTER category and tracking range 64, with update interval
        // 3, so updates go out every third tick instead of every tick as for projectiles.
        COPPER_MORTAR = register("copper_mortar",
                EntityType.Builder.<CopperMortarEntity>m_20704_(CopperMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(CopperMortarEntity::new).m_20699_(0.6f, 1.8f));
        GOLDEN_MORTAR = register("golden_mortar",
                EntityType.Builder.<GoldenMortarEntity>m_20704_(GoldenMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(GoldenMortarEntity::new).m_20699_(0.6f, 1.8f));
        IRON_MORTAR = register("iron_mortar",
                EntityType.Builder.<IronMortarEntity>m_20704_(IronMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(IronMortarEntity::new).m_20699_(0.6f, 1.8f));
        DIAMOND_MORTAR = register("diamond_mortar",
                EntityType.Builder.<DiamondMortarEntity>m_20704_(DiamondMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(DiamondMortarEntity::new).m_20699_(0.6f, 1.8f));
        // Of the five mortars, only the netherite one adds m_20719_. Elsewhere the call appears
        // only on TNT_BARREL, AIRSTRIKE_HANDLER and NETHERITE_ARTIFACE.
        NETHERITE_MORTAR = register("netherite_mortar",
                EntityType.Builder.<NetheriteMortarEntity>m_20704_(NetheriteMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(NetheriteMortarEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

        // Land mites use the mob settings but pass 0.5, 0.5 to m_20699_, like the projectiles,
        // instead of the 0.6, 1.8 used by mortars and artifaces.
        COPPER_LAND_MITE = register("copper_land_mite",
                EntityType.Builder.<CopperLandMiteEntity>m_20704_(CopperLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(CopperLandMiteEntity::new).m_20699_(0.5f, 0.5f));
        GOLD_LAND_MITE = register("gold_land_mite",
                EntityType.Builder.<GoldLandMiteEntity>m_20704_(GoldLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(GoldLandMiteEntity::new).m_20699_(0.5f, 0.5f));
        IRON_LAND_MITE = register("iron_land_mite",
                EntityType.Builder.<IronLandMiteEntity>m_20704_(IronLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(IronLandMiteEntity::new).m_20699_(0.5f, 0.5f));
        DIAMOND_LAND_MITE = register("diamond_land_mite",
                EntityType.Builder.<DiamondLandMiteEntity>m_20704_(DiamondLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(DiamondLandMiteEntity::new).m_20699_(0.5f, 0.5f));
        NETHERITE_LAND_MITE = register("netherite_land_mite",
                EntityType.Builder.<NetheriteLandMiteEntity>m_20704_(NetheriteLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(NetheriteLandMiteEntity::new).m_20699_(0.5f, 0.5f));
        // TNT_BARREL is the only type that passes 1.0, 1.0 to m_20699_, and it also carries
        // m_20719_.
        TNT_BARREL = register("tnt_barrel",
                EntityType.Builder.<TNTBarrelEntity>m_20704_(TNTBarrelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                        .setCustomClientFactory(TNTBarrelEntity::new).m_20719_().m_20699_(1.0f, 1.0f));
        // Registered as improvised:copper_artiface. The four other artifaces repeat this builder
        // with their own class and id, and only the netherite one adds m_20719_.
        COPPER_ARTIFACE = register("copper_artiface",
                EntityType.Builder.<CopperArtifaceEntity>m_20704_(CopperArtifaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(CopperArtifaceEntity::new).m_20699_(0.6f, 1.8f));
        // AIRSTRIKE_HANDLER is the only type given 0, 0 for m_20699_, yet it still gets an init
        // call and attributes like the other MONSTER types.
        AIRSTRIKE_HANDLER = register("airstrike_handler",
                EntityType.Builder.<AirstrikeHandlerEntity>m_20704_(AirstrikeHandlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(AirstrikeHandlerEntity::new).m_20719_().m_20699_(0f, 0f));
        GOLDEN_ARTIFACE = register("golden_artiface",
                EntityType.Builder.<GoldenArtifaceEntity>m_20704_(GoldenArtifaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(GoldenArtifaceEntity::new).m_20699_(0.6f, 1.8f));
        IRON_ARTIFACE = register("iron_artiface",
                EntityType.Builder.<IronArtifaceEntity>m_20704_(IronArtifaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(IronArtifaceEntity::new).m_20699_(0.6f, 1.8f));
        DIAMOND_ARTIFACE = register("diamond_artiface",
                EntityType.Builder.<DiamondArtifaceEntity>m_20704_(DiamondArtifaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(DiamondArtifaceEntity::new).m_20699_(0.6f, 1.8f));
        NETHERITE_ARTIFACE = register("netherite_artiface",
                EntityType.Builder.<NetheriteArtifaceEntity>m_20704_(NetheriteArtifaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
                        .setUpdateInterval(3).setCustomClientFactory(NetheriteArtifaceEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
        // Registered last but built like the other projectiles: MISC category, update interval 1
        // and 0.5, 0.5. Like them, it gets no attributes and no init call.
        AIRSTRIKE_MISSLE = register("projectile_airstrike_missle",
                EntityType.Builder.<AirstrikeMissleEntity>m_20704_(AirstrikeMissleEntity::new, MobCategory.MISC).setCustomClientFactory(AirstrikeMissleEntity::new).setShouldReceiveVelocityUpdates(true)
                        .setTrackingRange(64)
                        .setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    }
}
