package com.example.distance;

import com.example.distance.network.NetworkHandler;

import java.io.Serializable;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DistanceMod.MODID)
public class DistanceMod {
    public static final String MODID = "distancemod";

    /**
     * Network registration and the common config run on both sides. Only step 4 is limited to the
     * client, so client-only classes are not touched on a dedicated server.
     */
    public DistanceMod() {
        // 1) Get the mod event bus (common code)
        FMLJavaModLoadingContext.get().getModEventBus();

        // 2) Register your network handler (common code)
        NetworkHandler.register();

        // 3) Register config files
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                com.example.distance.config.ModConfig.COMMON_SPEC,
                com.example.distance.config.ModConfig.getPath().toString()
        );

        // 4) Run the client initializer only on the client
        DistExecutor.safeRunWhenOn(
                Dist.CLIENT,
                () -> (DistExecutor.SafeRunnable & Serializable) ClientInit::init
        );
    }
}
