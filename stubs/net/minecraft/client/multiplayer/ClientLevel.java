// Stand-in for Minecraft: the client's view of the one level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ClientChunkCache chunks = new ClientChunkCache();

    public ClientChunkCache m_7726_() {
        return chunks;
    }
}
