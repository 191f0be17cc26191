package com.example.distance;

import com.example.distance.client.ChunkScanner;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Client initializer, reached only through DistExecutor. Joins the client-only listeners to the
 * buses that their @Mod.EventBusSubscriber annotations name, and the key mapping listener to the
 * mod bus before RegisterKeyMappingsEvent fires, which is ahead of client setup.
 */
@OnlyIn(Dist.CLIENT)
public class ClientInit {
    public static void init() {
        // Registering a class joins only its static @SubscribeEvent methods, so ClientModEvents
        // and ChunkScanner must keep their listeners static.
        FMLJavaModLoadingContext.get().getModEventBus().register(ClientModEvents.class);
        KeyBindings.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(ChunkScanner.class);
    }
}
