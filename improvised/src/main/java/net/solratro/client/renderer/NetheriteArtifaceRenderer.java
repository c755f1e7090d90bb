/*
 * Renders the netherite artiface mob with the shared ModelArtifice model and one fixed texture for
 * every instance.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.NetheriteArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetheriteArtifaceRenderer
        extends MobRenderer<NetheriteArtifaceEntity, ModelArtifice<NetheriteArtifaceEntity>> {

    public NetheriteArtifaceRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelArtifice(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
    }

    public ResourceLocation m_5478_(NetheriteArtifaceEntity entity) {
        // The improvised namespace resolves this to
        // assets/improvised/textures/entities/netheriteartiface.png on the resource path.
        return new ResourceLocation("improvised:textures/entities/netheriteartiface.png");
    }

}
