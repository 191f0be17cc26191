// Stand-in for Minecraft: an item, a block item when it has a block.
package net.minecraft.world.item;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

public class Item {
    public final Block block;

    public Item(Block block) {
        this.block = block;
    }

    /** The readable name, from the id's path: diamond_ore gives "Diamond Ore". */
    public Component m_41466_() {
        // Minecraft translates a language key instead.
        String path = BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
        return Component.m_237113_(Arrays.stream(path.split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" ")));
    }
}
