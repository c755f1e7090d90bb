// Stand-in for Forge's FMLCommonSetupEvent (host stand-in, not the game).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
