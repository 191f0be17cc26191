/*
 * Server-side IItemTracker that tracks nothing. setTarget ignores its argument, and the getters
 * always report an idle state: distance -1, progress 0, not scanning and no target item.
 */
package com.example.distance.server;

import com.example.distance.IItemTracker;

import net.minecraft.world.item.Item;

public class ServerItemTracker implements IItemTracker {
    @Override
    public void setTarget(Item item) { }
    @Override
    public double getLastDistance() { return -1; }
    @Override
    public int getProgressPercent() { return 0; }
    @Override
    public boolean isScanning() { return false; }
    @Override
    public Item getTargetItem() { return null; }
}
