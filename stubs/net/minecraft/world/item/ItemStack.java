// Stand-in for Minecraft: a count of one item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public record ItemStack(Item m_41720_, int count) {
    public ItemStack(Item item) {
        this(item, 1);
    }

    @Override
    public String toString() {
        return count + " " + BuiltInRegistries.f_257033_.m_7981_(m_41720_).m_135815_();
    }
}
