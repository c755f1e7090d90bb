/*
 * Binds each of the mod's entity types to the renderer that draws it on the client. Forge calls
 * the single handler once during client setup with a RegisterRenderers event. For every entity
 * type fetched from ImprovisedModEntities, the handler passes a constructor reference that Forge
 * later calls with a renderer context to build the renderer. Because the class subscribes only on
 * the client dist, none of these renderer classes are touched by this code on a dedicated server.
 */
package net.solratro.init;

import net.solratro.client.renderer.AirstrikeHandlerRenderer;
import net.solratro.client.renderer.AirstrikeMissleRenderer;
import net.solratro.client.renderer.CherryBombRenderer;
import net.solratro.client.renderer.CopperArtifaceRenderer;
import net.solratro.client.renderer.CopperExplosiveRenderer;
import net.solratro.client.renderer.CopperLandMiteRenderer;
import net.solratro.client.renderer.CopperMortarRenderer;
import net.solratro.client.renderer.DiamondArtifaceRenderer;
import net.solratro.client.renderer.DiamondExplosiveRenderer;
import net.solratro.client.renderer.DiamondLandMiteRenderer;
import net.solratro.client.renderer.DiamondMortarRenderer;
import net.solratro.client.renderer.GoldLandMiteRenderer;
import net.solratro.client.renderer.GoldenArtifaceRenderer;
import net.solratro.client.renderer.GoldenExplosiveRenderer;
import net.solratro.client.renderer.GoldenMortarRenderer;
import net.solratro.client.renderer.IronArtifaceRenderer;
import net.solratro.client.renderer.IronExplosiveRenderer;
import net.solratro.client.renderer.IronLandMiteRenderer;
import net.solratro.client.renderer.IronMortarRenderer;
import net.solratro.client.renderer.NetheriteArtifaceRenderer;
import net.solratro.client.renderer.NetheriteExplosiveRenderer;
import net.solratro.client.renderer.NetheriteLandMiteRenderer;
import net.solratro.client.renderer.NetheriteMortarRenderer;
import net.solratro.client.renderer.TNTBarrelRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModEntityRenderers {
	/**
	 * Every ImprovisedModEntities entry used here must already be registered when this runs, since
	 * get() on a RegistryObject throws if its entry is not present.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call maps one entity type to a provider. The constructor reference is invoked
		// later, when renderers are built, so an error inside a renderer constructor shows up then
		// rather than at this line.
		event.registerEntityRenderer(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), CopperExplosiveRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), GoldenExplosiveRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.IRON_EXPLOSIVE.get(), IronExplosiveRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), DiamondExplosiveRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), NetheriteExplosiveRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.CHERRY_BOMB.get(), CherryBombRenderer::new);
		// The airstrike resonator reuses vanilla ThrownItemRenderer, which draws the entity as the
		// item it supplies, so that entity type has to provide an item to show.
		event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), ThrownItemRenderer::new);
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
		event.registerEntityRenderer(ImprovisedModEntities.COPPER_ARTIFACE.get(), CopperArtifaceRenderer::new);
		// The airstrike handler gets its own renderer class, just as the visible projectiles do,
		// so every entity type listed here has something to draw it.
		event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_HANDLER.get(), AirstrikeHandlerRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_ARTIFACE.get(), GoldenArtifaceRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.IRON_ARTIFACE.get(), IronArtifaceRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_ARTIFACE.get(), DiamondArtifaceRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_ARTIFACE.get(), NetheriteArtifaceRenderer::new);
		event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_MISSLE.get(), AirstrikeMissleRenderer::new);
	}
}
