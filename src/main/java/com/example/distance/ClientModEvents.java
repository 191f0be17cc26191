/*
 * Passes client setup on to ClientEvents. When the client setup event arrives, it fetches the mod
 * event bus and the game bus and hands both to ClientEvents.register, which attaches the tick and
 * HUD handlers to the game bus.
 */
package com.example.distance;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(
        modid = DistanceMod.MODID,
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
@OnlyIn(Dist.CLIENT)
public class ClientModEvents {
    /**
     * Runs once during client setup. The HUD and tick listeners go on the game bus.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        IEventBus modBus   = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        ClientEvents.register(modBus, forgeBus);
    }
}
