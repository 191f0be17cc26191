// Stand-in for Minecraft: a block; a block is its own state here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block {
    /** The block of a block item, or air for a plain item. */
    public static Block m_49814_(Item item) {
        return item.block == null ? Blocks.f_50016_ : item.block;
    }

    public Block m_60734_() {
        return this;
    }
}
