/*
 * Draws the diamond artiface entity as a mob, using the same ModelArtifice layer as the other
 * artifaces and a diamond texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.DiamondArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DiamondArtifaceRenderer
        extends MobRenderer<DiamondArtifaceEntity, ModelArtifice<DiamondArtifaceEntity>> {

    public DiamondArtifaceRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelArtifice(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
    }

    public ResourceLocation m_5478_(DiamondArtifaceEntity entity) {
        // Every diamond artiface gets this same texture, because the entity argument plays no part
        // in choosing the path.
        return new ResourceLocation("improvised:textures/entities/diamondartiface.png");
    }

}
