/*
 * Renders the golden artiface mob with the shared ModelArtifice model and a 0.5 shadow radius, the
 * same setup as the other artiface renderers.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.GoldenArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenArtifaceRenderer
        extends MobRenderer<GoldenArtifaceEntity, ModelArtifice<GoldenArtifaceEntity>> {

    public GoldenArtifaceRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelArtifice(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
    }

    public ResourceLocation m_5478_(GoldenArtifaceEntity entity) {
        // The file is newgoldartiface.png, which does not follow the golden_artiface registry id,
        // so renaming either one must update this path.
        return new ResourceLocation("improvised:textures/entities/newgoldartiface.png");
    }

}
