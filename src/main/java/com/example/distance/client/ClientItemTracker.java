package com.example.distance.client;

import com.example.distance.IItemTracker;

import net.minecraft.world.item.Item;

/**
 * Wraps all of the client‐side calls (i.e. “incremental chunk scan”).  Must only
 * ever be referenced on the client.
 */
public class ClientItemTracker implements IItemTracker {

    @Override
    public void setTarget(Item item) {
        // Every new target restarts the scan and discards the previous position and distance.
        ChunkScanner.startScan(item);   // kick off the “spread‐over‐ticks” chunk scan
    }

    /**
     * All state lives in static fields of ChunkScanner, so every instance of this class reports
     * the same values.
     */
    @Override
    public double getLastDistance() {
        return ChunkScanner.getLastDistance();
    }

    @Override
    public int getProgressPercent() {
        return ChunkScanner.getProgressPercent();
    }

    @Override
    public boolean isScanning() {
        return ChunkScanner.isScanning();
    }

    @Override
    public Item getTargetItem() {
        return ChunkScanner.getTargetItem();
    }
}
