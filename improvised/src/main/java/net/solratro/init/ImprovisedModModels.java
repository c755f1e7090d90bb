/*
 * Registers the layer definition of each entity model class on the client, keyed by that model's
 * LAYER_LOCATION. Forge fires the single handler during client setup. The createBodyLayer
 * references are stored and called when model layers are baked, so any renderer that looks up one
 * of these locations finds geometry to build its parts from.
 */
package net.solratro.init;

import net.solratro.client.model.ModelAirStrikeMissleEntity;
import net.solratro.client.model.ModelArtifice;
import net.solratro.client.model.ModelBoom;
import net.solratro.client.model.ModelCherryBombEntity;
import net.solratro.client.model.ModelEnforcerConstruct;
import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.client.model.ModelFlamethrower;
import net.solratro.client.model.ModelLandMite;
import net.solratro.client.model.ModelMechArtifice;
import net.solratro.client.model.ModelShellEntity;
import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens only on the physical client and on the mod bus, where the RegisterLayerDefinitions event
 * is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Baking a layer location that is not registered here throws when the renderer is
		// constructed, so each new model class needs a line here as well as its renderer
		// registration.
		event.registerLayerDefinition(ModelMechArtifice.LAYER_LOCATION, ModelMechArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelCherryBombEntity.LAYER_LOCATION, ModelCherryBombEntity::createBodyLayer);
		event.registerLayerDefinition(ModelFlamethrower.LAYER_LOCATION, ModelFlamethrower::createBodyLayer);
		event.registerLayerDefinition(ModelAirStrikeMissleEntity.LAYER_LOCATION, ModelAirStrikeMissleEntity::createBodyLayer);
		event.registerLayerDefinition(ModelLandMite.LAYER_LOCATION, ModelLandMite::createBodyLayer);
		event.registerLayerDefinition(Modelpipebombprojectile_Converted.LAYER_LOCATION, Modelpipebombprojectile_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelArtifice.LAYER_LOCATION, ModelArtifice::createBodyLayer);
		event.registerLayerDefinition(ModelExplosiveBarrel.LAYER_LOCATION, ModelExplosiveBarrel::createBodyLayer);
		event.registerLayerDefinition(ModelEnforcerConstruct.LAYER_LOCATION, ModelEnforcerConstruct::createBodyLayer);
		event.registerLayerDefinition(ModelBoom.LAYER_LOCATION, ModelBoom::createBodyLayer);
		event.registerLayerDefinition(ModelShellEntity.LAYER_LOCATION, ModelShellEntity::createBodyLayer);
	}
}
