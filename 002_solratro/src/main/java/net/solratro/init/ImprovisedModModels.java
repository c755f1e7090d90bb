package net.solratro.init;

import net.solratro.client.model.ModelArtifice;
import net.solratro.client.model.ModelBoom;
import net.solratro.client.model.ModelCherryBombEntity;
import net.solratro.client.model.ModelEnforcerConstruct;
import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.client.model.ModelFlamethrower;
import net.solratro.client.model.ModelLandMite;
import net.solratro.client.model.ModelMechArtifice;
import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This is a client-only subscriber, so these model classes are not loaded through it on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModModels {
	/**
	 * Each LAYER_LOCATION must be paired with its createBodyLayer here. A renderer that asks for a
	 * location missing from this list finds no layer definition.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelMechArtifice.LAYER_LOCATION, ModelMechArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelCherryBombEntity.LAYER_LOCATION, ModelCherryBombEntity::createBodyLayer);
		event.registerLayerDefinition(ModelFlamethrower.LAYER_LOCATION, ModelFlamethrower::createBodyLayer);
		event.registerLayerDefinition(ModelLandMite.LAYER_LOCATION, ModelLandMite::createBodyLayer);
		event.registerLayerDefinition(Modelpipebombprojectile_Converted.LAYER_LOCATION, Modelpipebombprojectile_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelArtifice.LAYER_LOCATION, ModelArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelExplosiveBarrel.LAYER_LOCATION, ModelExplosiveBarrel::createBodyLayer);
		event.registerLayerDefinition(ModelEnforcerConstruct.LAYER_LOCATION, ModelEnforcerConstruct::createBodyLayer);
		event.registerLayerDefinition(ModelBoom.LAYER_LOCATION, ModelBoom::createBodyLayer);
	}
}
