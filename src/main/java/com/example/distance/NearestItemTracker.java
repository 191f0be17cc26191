package com.example.distance;

import com.example.distance.client.ClientItemTracker;
import com.example.distance.server.ServerItemTracker;

import java.io.Serializable;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.DistExecutor;

/**
 * Static front for the side-specific tracker. Every call forwards to the instance chosen once when
 * this class is initialised: ClientItemTracker on the client and ServerItemTracker on a dedicated
 * server. Each class is referenced only inside its supplier.
 */
public class NearestItemTracker {
    // Singleton “delegate” that always points to either ClientItemTracker or ServerItemTracker
    private static final IItemTracker INSTANCE =
            DistExecutor.safeRunForDist(
                    () -> (Serializable & DistExecutor.SafeSupplier<IItemTracker>)
                            ClientItemTracker::new,   // if Dist.CLIENT
                    () -> (Serializable & DistExecutor.SafeSupplier<IItemTracker>)
                            ServerItemTracker::new    // if Dist.DEDICATED_SERVER
            );

    /** Forward all calls to whichever INSTANCE we picked at class‐load time. */
    public static void setTarget(Item item) {
        INSTANCE.setTarget(item);
    }

    public static double getLastDistance() {
        return INSTANCE.getLastDistance();
    }

    public static int getProgressPercent() {
        return INSTANCE.getProgressPercent();
    }

    public static boolean isScanning() {
        return INSTANCE.isScanning();
    }

    public static Item getTargetItem() {
        return INSTANCE.getTargetItem();
    }
}
