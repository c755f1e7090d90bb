/*
 * Renders the iron artiface mob through MobRenderer with the shared ModelArtifice model.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.IronArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronArtifaceRenderer extends MobRenderer<IronArtifaceEntity, ModelArtifice<IronArtifaceEntity>> {

    public IronArtifaceRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own ModelArtifice from the context and uses a 0.5f
        // shadow radius.
        super(context, new ModelArtifice(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
    }

    public ResourceLocation m_5478_(IronArtifaceEntity entity) {
        // The file is finalironartiface.png, which does not match the iron_artiface registry id.
        return new ResourceLocation("improvised:textures/entities/finalironartiface.png");
    }

}
