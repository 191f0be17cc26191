// Stand-in for Minecraft: the integrated server's player, with the connection that reaches its client.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Entity {
    public final Listener f_8906_ = new Listener();

    public ServerPlayer(Level level) {
        this.f_19853_ = level;
    }

    public static class Listener {
        public final Object f_9742_ = new Object();
    }
}
