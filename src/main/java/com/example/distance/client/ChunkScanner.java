/*
 * Searches the chunks around the player for the target item, either as a placed block or as a
 * dropped item entity. The work is spread over client ticks, up to 10 chunk positions per tick,
 * nearest chunks first. startScan resets the state and fills the queue, onClientTick drains it,
 * and the scan stops at the first chunk holding a match. After that, each tick refreshes the
 * distance to the stored position. All state is static and shared with cancelScan and the getters
 * that ClientItemTracker forwards to.
 */
package com.example.distance.client;

import com.example.distance.DistanceMod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Instead of scanning *all* chunks at once, we spread it over
 * multiple ticks via a queue. Also the ChunkScanner scans a radius of up to 1000 blocks around the player.
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(
        modid = DistanceMod.MODID,
        value = Dist.CLIENT
)
public class ChunkScanner {
    private static final int BLOCK_SCAN_RADIUS = 1000;
    private static final int CHUNKS_PER_TICK = 10; // chunks to scan each tick
    /**
     * Chunk positions still to check, ordered by squared chunk distance from the player when the
     * scan started.
     */
    private static Queue<ChunkPos> queue = new LinkedList<>();
    /**
     * Progress counters. scannedChunks also counts positions skipped because no chunk was
     * returned.
     */
    private static int totalChunks, scannedChunks;
    public static Item targetItem;
    private static BlockPos foundPos;
    /**
     * -1.0 means nothing has been found. The HUD shows "No item found" for any negative value.
     */
    private static double lastDistance = -1.0;
    private static boolean scanning;

    public static Item getTargetItem() {
        return targetItem;
    }

    public static void cancelScan() {
        // Leaves targetItem and the progress counters as they are, so the HUD keeps showing the
        // search name.
        scanning     = false;
        queue.clear();
        foundPos     = null;
        lastDistance = -1.0;
    }

    /** Start a new incremental scan for the given item */
    public static void startScan(Item item) {
        targetItem     = item;
        foundPos       = null;
        lastDistance   = -1.0;
        scannedChunks  = 0;
        queue.clear();

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Without a player or world, the call returns after the reset with an empty queue and
        // without setting scanning to true.
        if (player == null) return;
        ClientLevel world = Minecraft.m_91087_().f_91073_;
        if (world == null) return;

        // Shifting right by 4 floor-divides by 16, so block x -1 maps to chunk -1, not 0.
        int pcx = player.m_146903_() >> 4;
        int pcz = player.m_146907_() >> 4;
        // 63 chunks on each side gives 127 × 127 = 16129 positions, about 1008 blocks in each
        // direction.
        int pr  = 63; // chunk radius
        List<ChunkPos> list = new ArrayList<>();
        for (int dx = -pr; dx <= pr; dx++)
            for (int dz = -pr; dz <= pr; dz++)
                list.add(new ChunkPos(pcx + dx, pcz + dz));

        // Ordering by squared chunk offset lets the closest chunks be checked first. For example,
        // offset (3, 4) scores 25.
        list.sort(Comparator.comparingDouble(cp -> {
            double dx = cp.f_45578_ - pcx;
            double dz = cp.f_45579_ - pcz;
            return dx*dx + dz*dz;
        }));

        queue.addAll(list);
        totalChunks = queue.size();
        scanning    = true;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent evt) {
        if (evt.phase != TickEvent.Phase.END) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        ClientLevel world  = Minecraft.m_91087_().f_91073_;
        if (player == null || world == null) return;

        if (scanning) {
            // process up to CHUNKS_PER_TICK chunks
            for (int i = 0; i < CHUNKS_PER_TICK && !queue.isEmpty(); i++) {
                // The counter rises before the null check, so unloaded positions still move
                // progress forward. A full queue of 16129 takes 1613 ticks at 10 per tick.
                scannedChunks++; // increments the total number of scanned chunks (used for the ui)
                ChunkPos cp = queue.poll();
                LevelChunk chunk = world.m_7726_()
                        .m_7131_(cp.f_45578_, cp.f_45579_);
                if (chunk == null) continue;

                // find nearest in this chunk
                if (scanThisChunk(chunk, player, world)) {
                    // we found an item → stop immediately
                    scanning = false;
                    queue.clear();
                    break;
                }
            }
            // Reached both after a hit, which clears the queue, and after exhaustion. On
            // exhaustion foundPos stays null and lastDistance stays -1.0.
            if (queue.isEmpty()) {
                scanning = false;
            }
            // While a scan runs, the distance refresh below is skipped.
            return;
        }

        // keep the distance to the found position up to date
        if (foundPos != null) {
            // Measures to the centre of the found block by adding 0.5 to each coordinate, then
            // takes the square root of the squared distance.
            double dsq = player.m_20275_(foundPos.m_123341_() + 0.5,
                    foundPos.m_123342_() + 0.5,
                    foundPos.m_123343_() + 0.5);
            lastDistance = Math.sqrt(dsq);
        }
    }

    /** Scan one chunk; returns true if it found at least one matching item/block */
    private static boolean scanThisChunk(LevelChunk chunk, LocalPlayer player, ClientLevel world) {
        BlockPos bestPos = null;
        double bestSq = Double.MAX_VALUE;

        Block targetBlock = Block.m_49814_(targetItem);
        // Items that map to a block other than Blocks.f_50016_ are searched as placed blocks. All
        // others are searched as dropped item entities.
        if (targetBlock != Blocks.f_50016_) {
            // block‐scan loop
            int minY = world.m_141937_(), maxY = world.m_151558_();
            int baseX = chunk.m_7697_().m_45604_(), baseZ = chunk.m_7697_().m_45605_();
            // Reads 16 × 16 × (maxY - minY) positions per chunk. With a height of 384 that is
            // 98304 reads, up to 10 chunks per tick.
            for (int x = baseX; x < baseX + 16; x++) {
                for (int y = minY; y < maxY; y++) {
                    for (int z = baseZ; z < baseZ + 16; z++) {
                        if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == targetBlock) {
                            double d2 = player.m_20275_(x + .5, y + .5, z + .5);
                            // A strict less-than keeps the first of equally distant blocks in x,
                            // then y, then z loop order.
                            if (d2 < bestSq) {
                                bestSq = d2;
                                bestPos = new BlockPos(x, y, z);
                            }
                        }
                    }
                }
            }
        } else {
            // entity‐item scan
            int minY = world.m_141937_(), maxY = world.m_151558_();
            int baseX = chunk.m_7697_().m_45604_(), baseZ = chunk.m_7697_().m_45605_();
            // The box covers the chunk's whole column from minY to maxY.
            AABB box = new AABB(baseX, minY, baseZ, baseX + 16, maxY, baseZ + 16);
            List<ItemEntity> items = world.m_6443_(
                    ItemEntity.class, box,
                    ie -> ie.m_32055_().m_41720_() == targetItem
            );
            for (ItemEntity ie : items) {
                double d2 = player.m_20280_(ie);
                if (d2 < bestSq) {
                    bestSq = d2;
                    // Stores the entity's block position, so later distance updates follow that
                    // block, not the entity if it moves.
                    bestPos = ie.m_20183_();
                }
            }
        }

        // Shared state changes only on a hit. A chunk with no match leaves foundPos and
        // lastDistance untouched.
        if (bestPos != null) {
            foundPos = bestPos;
            lastDistance = Math.sqrt(bestSq);
            return true;
        }
        return false;
    }

    public static boolean isScanning() {
        return scanning;
    }

    public static int getProgressPercent() {
        // The zero check covers the case before any scan starts. Integer division rounds down, so
        // 50 of 16129 shows 0% and 8065 shows 50%.
        return totalChunks == 0
                ? 0
                : (scannedChunks * 100) / totalChunks;
    }

    public static double getLastDistance() {
        return lastDistance;
    }
}
