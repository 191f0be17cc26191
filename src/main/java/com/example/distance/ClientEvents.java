/*
 * Runs on the client to open the item selection screen from a key check and to draw two lines of
 * tracker status on the HUD. Both handlers read from or act through NearestItemTracker, so the HUD
 * shows whatever the active tracker reports. They are attached only when register is called, which
 * ClientModEvents does during client setup.
 */
package com.example.distance;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DistanceMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {
    /**
     * Attaches both handlers to forgeBus by method reference, so each handler receives the event
     * type named by its parameter.
     */
    public static void register(IEventBus modBus, IEventBus forgeBus) {
        forgeBus.addListener(ClientEvents::onClientTick);
        forgeBus.addListener(ClientEvents::onRenderHud);
    }

    private static void onClientTick(TickEvent.ClientTickEvent e) {
        // Checking only the END phase keeps this from running twice per tick, because client tick
        // events fire in both START and END phases.
        if (e.phase == TickEvent.Phase.END && KeyBindings.OPEN_GUI.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new ItemSelectScreen());
        }
    }

    private static void onRenderHud(RenderGuiOverlayEvent.Post e) {
        PoseStack ms = e.getPoseStack();
        Font font = Minecraft.m_91087_().f_91062_;

        // 1) Display the current item you’re tracking:
        Item target = NearestItemTracker.getTargetItem();
        if (target != null) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(target);
            // Shows the registry id's path without its namespace. If the lookup returns null, the
            // item's description text is shown instead.
            String name = id != null
                    ? id.m_135815_()
                    : target.m_41466_().getString();
            // The first line is drawn at y 5 and the second at y 15, both in white (0xFFFFFF), so
            // they stack 10 pixels apart.
            font.m_92889_(ms,
                    Component.m_237113_("Search: " + name),
                    5, 5, 0xFFFFFF);
        }

        // 2) Then scanning progress or last‐known distance
        if (NearestItemTracker.isScanning()) {
            // %% prints a literal percent sign, so a progress of 40 reads "Scanning: 40%".
            String prog = String.format("Scanning: %d%%",
                    NearestItemTracker.getProgressPercent());
            font.m_92889_(ms, Component.m_237113_(prog), 5, 15, 0xFFFFFF);
        } else {
            double d = NearestItemTracker.getLastDistance();
            // A negative distance is the tracker's not-found value, which ChunkScanner stores as
            // -1.0. Otherwise one decimal place is shown, so 12.34 reads "Distance: 12.3 blocks".
            String txt = (d < 0) ? "No item found"
                    : String.format("Distance: %.1f blocks", d);
            font.m_92889_(ms, Component.m_237113_(txt), 5, 15, 0xFFFFFF);
        }
    }
}
