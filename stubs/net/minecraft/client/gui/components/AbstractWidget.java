// Stand-in for Minecraft: a GUI widget, a box on the screen that takes clicks, the mouse wheel and typed characters.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public abstract class AbstractWidget {
    protected int x, y, width, height;

    /**
     * Minecraft also checks active and visible here.
     */
    public boolean isMouseOver(double mx, double my) {
        return mx >= x && my >= y && mx < x + width && my < y + height;
    }

    public boolean m_6375_(double mx, double my, int button) {
        return false;
    }

    public boolean m_6050_(double mx, double my, double delta) {
        return false;
    }

    public void charTyped(char c) {
    }

    public abstract void m_86412_(PoseStack ms, int mx, int my, float pt);
}
