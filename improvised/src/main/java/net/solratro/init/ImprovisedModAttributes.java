/*
 * Defines one ranged attribute through a deferred register, and once the mod is constructed, hooks
 * that register onto the mod event bus so the attribute reaches the Forge attribute registry. A
 * second handler then attaches the attribute to an existing entity type. Both handlers are static
 * and are found through the MOD-bus subscriber annotation.
 */
package net.solratro.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "improvised");
    /**
     * The attribute defaults to 0, and RangedAttribute clamps it to the range 0 to 10; the first
     * string is its description (translation) key.
     */
    public static final RegistryObject<Attribute> EXPLOSIONDAMAGE = ATTRIBUTES.register("explosion_damage", () -> new RangedAttribute("attribute.improvised.explosion_damage", 0, 0, 10).m_22084_(true));

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // The supplier for EXPLOSIONDAMAGE runs only after this register is on the bus and the
        // registry event fires, so EXPLOSIONDAMAGE.get() is only valid in events that come later.
        event.enqueueWork(() -> {
            ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
        });
    }

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // get() needs the attribute registry already filled, which holds by the time this event
        // fires.
        event.add(EntityType.f_20532_, EXPLOSIONDAMAGE.get());
        event.add(EntityType.f_20532_, EXPLOSIONDAMAGE.get());
    }
}
