package net.solratro.init;

import net.solratro.client.renderer.CherryBombRenderer;
import net.solratro.client.renderer.CopperExplosiveRenderer;
import net.solratro.client.renderer.CopperLandMiteRenderer;
import net.solratro.client.renderer.CopperMortarRenderer;
import net.solratro.client.renderer.DiamondExplosiveRenderer;
import net.solratro.client.renderer.DiamondLandMiteRenderer;
import net.solratro.client.renderer.DiamondMortarRenderer;
import net.solratro.client.renderer.GoldLandMiteRenderer;
import net.solratro.client.renderer.GoldenExplosiveRenderer;
import net.solratro.client.renderer.GoldenMortarRenderer;
import net.solratro.client.renderer.IronExplosiveRenderer;
import net.solratro.client.renderer.IronLandMiteRenderer;
import net.solratro.client.renderer.IronMortarRenderer;
import net.solratro.client.renderer.NetheriteExplosiveRenderer;
import net.solratro.client.renderer.NetheriteLandMiteRenderer;
import net.solratro.client.renderer.NetheriteMortarRenderer;
import net.solratro.client.renderer.TNTBarrelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, so a dedicated server never loads the renderer classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModEntityRenderers {
    /**
     * This list has to cover all 17 entity types in ImprovisedModEntities: 6 projectiles, 5
     * mortars, 5 land mites and the barrel. An entity type added there without a renderer here has
     * nothing to draw it with on the client.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The .get() calls are safe at this point because entity types are registered before
        // renderers are.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), CopperExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), GoldenExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_EXPLOSIVE.get(), IronExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), DiamondExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), NetheriteExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.CHERRY_BOMB.get(), CherryBombRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_MORTAR.get(), CopperMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_MORTAR.get(), GoldenMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_MORTAR.get(), IronMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_MORTAR.get(), DiamondMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_MORTAR.get(), NetheriteMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_LAND_MITE.get(), CopperLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLD_LAND_MITE.get(), GoldLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_LAND_MITE.get(), IronLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_LAND_MITE.get(), DiamondLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_LAND_MITE.get(), NetheriteLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.TNT_BARREL.get(), TNTBarrelRenderer::new);
    }
}
