// Stand-in for Minecraft: the item renderer; there is no renderer, so an item icon draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_115123_(ItemStack stack, int x, int y) {
    }
}
