package com.example.distance;

import net.minecraft.world.item.Item;

/**
 * Unified “item tracker” interface so that you can look up a nearest‐item
 * without worrying if you’re on the client-side or dedicated server.
 */
public interface IItemTracker {
    /** Called when you select the item you want to find. */
    void setTarget(Item item);
    /** The most recent measured distance (–1 if none). */
    double getLastDistance();
    /** 0–100% if you’re doing an incremental search across chunks. */
    int getProgressPercent();
    /** True if you’re currently in the middle of an incremental scan. */
    boolean isScanning();
    /** Which item you asked to track (or null if none). */
    Item getTargetItem();
}
