package net.solratro.init;

import net.solratro.entity.CherryBombEntity;
import net.solratro.entity.CopperExplosiveEntity;
import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.DiamondExplosiveEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.GoldenExplosiveEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.IronExplosiveEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.IronMortarEntity;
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
     * Entity ids are persisted in saves and sent to clients, so they must match on both sides and
     * not be renamed.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "improvised");
    /**
     * Projectiles are MISC with an update interval of 1, so position and velocity go to clients
     * every tick; the custom client factory builds the entity when its spawn packet arrives.
     */
    public static final RegistryObject<EntityType<CopperExplosiveEntity>> COPPER_EXPLOSIVE = register("projectile_copper_explosive",
            EntityType.Builder.<CopperExplosiveEntity>m_20704_(CopperExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(CopperExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<GoldenExplosiveEntity>> GOLDEN_EXPLOSIVE = register("projectile_golden_explosive",
            EntityType.Builder.<GoldenExplosiveEntity>m_20704_(GoldenExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(GoldenExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IronExplosiveEntity>> IRON_EXPLOSIVE = register("projectile_iron_explosive",
            EntityType.Builder.<IronExplosiveEntity>m_20704_(IronExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(IronExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<DiamondExplosiveEntity>> DIAMOND_EXPLOSIVE = register("projectile_diamond_explosive",
            EntityType.Builder.<DiamondExplosiveEntity>m_20704_(DiamondExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(DiamondExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<NetheriteExplosiveEntity>> NETHERITE_EXPLOSIVE = register("projectile_netherite_explosive",
            EntityType.Builder.<NetheriteExplosiveEntity>m_20704_(NetheriteExplosiveEntity::new, MobCategory.MISC).setCustomClientFactory(NetheriteExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<CherryBombEntity>> CHERRY_BOMB = register("projectile_cherry_bomb",
            EntityType.Builder.<CherryBombEntity>m_20704_(CherryBombEntity::new, MobCategory.MISC).setCustomClientFactory(CherryBombEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * Mortars and mites are MONSTER and sync every 3 ticks instead of every tick, trading
     * smoothness for traffic.
     */
    public static final RegistryObject<EntityType<CopperMortarEntity>> COPPER_MORTAR = register("copper_mortar",
            EntityType.Builder.<CopperMortarEntity>m_20704_(CopperMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperMortarEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<GoldenMortarEntity>> GOLDEN_MORTAR = register("golden_mortar",
            EntityType.Builder.<GoldenMortarEntity>m_20704_(GoldenMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldenMortarEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<IronMortarEntity>> IRON_MORTAR = register("iron_mortar",
            EntityType.Builder.<IronMortarEntity>m_20704_(IronMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronMortarEntity::new).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<DiamondMortarEntity>> DIAMOND_MORTAR = register("diamond_mortar",
            EntityType.Builder.<DiamondMortarEntity>m_20704_(DiamondMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiamondMortarEntity::new).m_20699_(0.6F, 1.8F));
    /**
     * Unlike the other mortars this builder carries an extra m_20719_() call; keep it when copying
     * the chain.
     */
    public static final RegistryObject<EntityType<NetheriteMortarEntity>> NETHERITE_MORTAR = register("netherite_mortar",
            EntityType.Builder.<NetheriteMortarEntity>m_20704_(NetheriteMortarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NetheriteMortarEntity::new).m_20719_().m_20699_(0.6F, 1.8F));
    /**
     * Land mites use the same 0.5 size as the projectiles, smaller than the 0.6 by 1.8 mortars.
     */
    public static final RegistryObject<EntityType<CopperLandMiteEntity>> COPPER_LAND_MITE = register("copper_land_mite",
            EntityType.Builder.<CopperLandMiteEntity>m_20704_(CopperLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperLandMiteEntity::new).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<GoldLandMiteEntity>> GOLD_LAND_MITE = register("gold_land_mite",
            EntityType.Builder.<GoldLandMiteEntity>m_20704_(GoldLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldLandMiteEntity::new).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<IronLandMiteEntity>> IRON_LAND_MITE = register("iron_land_mite",
            EntityType.Builder.<IronLandMiteEntity>m_20704_(IronLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronLandMiteEntity::new).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<DiamondLandMiteEntity>> DIAMOND_LAND_MITE = register("diamond_land_mite",
            EntityType.Builder.<DiamondLandMiteEntity>m_20704_(DiamondLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiamondLandMiteEntity::new).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<NetheriteLandMiteEntity>> NETHERITE_LAND_MITE = register("netherite_land_mite",
            EntityType.Builder.<NetheriteLandMiteEntity>m_20704_(NetheriteLandMiteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NetheriteLandMiteEntity::new).m_20699_(0.5F, 0.5F));
    /**
     * Shares the extra m_20719_() call with the netherite mortar, with a 1 by 1 size.
     */
    public static final RegistryObject<EntityType<TNTBarrelEntity>> TNT_BARREL = register("tnt_barrel",
            EntityType.Builder.<TNTBarrelEntity>m_20704_(TNTBarrelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TNTBarrelEntity::new).m_20719_().m_20699_(1f, 1f));

    /**
     * The builder is finished only when the registry invokes the supplier, so each builder
     * instance is used once for its single id.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Common setup runs in parallel across mods; enqueued work runs afterwards on the main
        // thread, one item at a time.
        event.enqueueWork(() -> {
            // The same eleven types get attributes in registerAttributes; projectiles are left out
            // of both lists.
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
        });
    }

    /**
     * Every living type registered above needs an entry here, or spawning it fails for lack of
     * attributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each call builds a fresh attribute set, so one type never shares a mutable builder with
        // another.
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
    }
}
