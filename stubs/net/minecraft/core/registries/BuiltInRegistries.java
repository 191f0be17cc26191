// Stand-in for Minecraft: the item registry, with a handful of vanilla items.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>();

    static {
        // Only these seven items exist here, unlike Minecraft's full item registry.
        for (String block : new String[] {"air", "stone", "diamond_ore", "stone_button"}) {
            f_257033_.register(new ResourceLocation(block), new Item(new Block()));
        }
        for (String item : new String[] {"diamond", "stick", "apple"}) {
            f_257033_.register(new ResourceLocation(item), new Item(null));
        }
    }
}
