// Stand-in for Minecraft: GUI drawing helpers; there is no renderer, so a fill draws nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
    public static void m_93172_(PoseStack ms, int x1, int y1, int x2, int y2, int color) {
    }
}
