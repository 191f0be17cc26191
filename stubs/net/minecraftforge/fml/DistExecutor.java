// Stand-in for Forge: runs code for one side. The stand-in is a client with its integrated server,
// unless it is started with -Ddist=DEDICATED_SERVER.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    private static final Dist DIST = Dist.valueOf(System.getProperty("dist", "CLIENT"));

    public interface SafeRunnable extends Runnable {
    }

    public interface SafeSupplier<T> extends Supplier<T> {
    }

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == DIST) toRun.get().run();
    }

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> client, Supplier<SafeSupplier<T>> server) {
        return (DIST == Dist.CLIENT ? client : server).get().get();
    }
}
