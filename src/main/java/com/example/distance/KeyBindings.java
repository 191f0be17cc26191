package com.example.distance;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import org.lwjgl.glfw.GLFW;

public class KeyBindings {
    public static final String CATEGORY = "key.categories.distancemod";
    /**
     * Defaults to P. The id and category strings are translation keys.
     */
    public static final KeyMapping OPEN_GUI = new KeyMapping(
            "key.distancemod.open_gui",
            GLFW.GLFW_KEY_P,
            CATEGORY
    );

    /**
     * Registers the RegisterKeyMappingsEvent on the MOD bus so that Forge will pick up our KeyMapping.
     */
    public static void register(IEventBus modBus) {
        // Only registers the listener; the mapping itself is handed over when the event fires.
        modBus.addListener(KeyBindings::onRegisterKeyMappings);
    }

    private static void onRegisterKeyMappings(RegisterKeyMappingsEvent e) {
        e.register(OPEN_GUI);
    }
}
