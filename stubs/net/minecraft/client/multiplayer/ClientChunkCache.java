// Stand-in for Minecraft: the chunks the client holds, those within 4 chunks of the player's chunk.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ClientChunkCache {
    /** The chunk at these chunk coordinates, or null when the client does not hold it. */
    public LevelChunk m_7131_(int x, int z) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Fixed radius; Minecraft follows render distance.
        boolean held = Math.abs(x - (player.m_146903_() >> 4)) <= 4 && Math.abs(z - (player.m_146907_() >> 4)) <= 4;
        return held ? new LevelChunk(new ChunkPos(x, z)) : null;
    }
}
