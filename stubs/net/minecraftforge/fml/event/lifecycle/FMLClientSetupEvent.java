// Stand-in for Forge: posted on the mod bus when the client is set up.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
