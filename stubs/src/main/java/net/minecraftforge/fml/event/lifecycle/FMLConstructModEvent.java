// Stand-in for Forge's FMLConstructModEvent (host stand-in, not the game).
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
