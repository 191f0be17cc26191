// Stand-in for Minecraft: a key mapping that counts the presses of its key once it is registered.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Unlike Minecraft, name and category are dropped.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    /** Presses a key (a GLFW key code) for every registered mapping bound to it. */
    public static void press(int key) {
        REGISTERED.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
    }

    /** Consumes one click. */
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
