// Stand-in for Minecraft: the client, with its one level, its player and the integrated server's player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public final ClientLevel f_91073_ = new ClientLevel();
    public final LocalPlayer f_91074_ = new LocalPlayer();
    public final ServerPlayer serverPlayer = new ServerPlayer(f_91073_);
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Sets the current screen and lays it out at a GUI size of 320 x 240; null closes it. */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }

    /**
     * A new renderer each call, unlike Minecraft, which keeps one.
     */
    public ItemRenderer m_91291_() {
        return new ItemRenderer();
    }
}
