/*
 * Draws the copper artiface entity as a mob, using the shared ModelArtifice model and one fixed
 * copper texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.CopperArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperArtifaceRenderer
        extends MobRenderer<CopperArtifaceEntity, ModelArtifice<CopperArtifaceEntity>> {

    public CopperArtifaceRenderer(EntityRendererProvider.Context context) {
        // The model is built from ModelArtifice.LAYER_LOCATION through the context's m_174023_,
        // and 0.5f is the shadow radius.
        super(context, new ModelArtifice(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
    }

    public ResourceLocation m_5478_(CopperArtifaceEntity entity) {
        return new ResourceLocation("improvised:textures/entities/copperartiface.png");
    }

}
