/*
 * Declares the mod's common Forge config, which holds a single list of item resource locations to
 * exclude. A static initializer builds the spec and its value holder together, and the class also
 * exposes where the config file lives.
 */
package com.example.distance.config;

import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModConfig {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    static {
        // COMMON must be constructed before build() is called, because its define calls are what
        // put the setting into the spec.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        COMMON_SPEC = builder.build();
    }

    public static class Common {

        public final ForgeConfigSpec.ConfigValue<List<? extends String>> excludedItems;

        Common(ForgeConfigSpec.Builder builder) {
            // The push here and the pop below bracket the "common" section, so a missing pop would
            // nest any later definitions inside it.
            builder.comment("Common settings (common)").push("common");

            // The validator checks only that each entry is a String, and the list defaults to two
            // entries.
            excludedItems = builder
                    .comment("List of items (resource location), which are to be REMOVED from the GUI and from the scanner.")
                    .defineList("excludedItems", List.of(
                            "minecraft:stick",
                            "minecraft:stone_button"
                    ), o -> o instanceof String);

            builder.pop();
        }
    }

    /**
     * Path to the common config file inside the config directory.
     */
    public static Path getPath() {
        // The path is resolved against the config directory each time the method is called.
        return FMLPaths.CONFIGDIR.get().resolve("distancemod-common.toml");
    }
}
