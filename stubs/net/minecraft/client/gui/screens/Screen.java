// Stand-in for Minecraft: a screen that keeps its widgets and hands them clicks, the mouse wheel and typed characters.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft f_96541_;
    protected Font f_96547_;
    protected int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>(), renderables = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
    }

    public void init(Minecraft mc, int width, int height) {
        f_96541_ = mc;
        f_96547_ = mc.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    /** Adds a widget that the screen also draws. */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        renderables.add(widget);
        return m_7787_(widget);
    }

    protected <T extends AbstractWidget> T m_7787_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_7333_(PoseStack ms) {
    }

    public void m_86412_(PoseStack ms, int mx, int my, float pt) {
        renderables.forEach(widget -> widget.m_86412_(ms, mx, my, pt));
    }

    /** Clicks and focuses the widget under the pointer. */
    public boolean m_6375_(double mx, double my, int button) {
        // Stops at the first widget under the pointer and focuses it even when its click returns
        // false; Minecraft's screen offers the click to each child and focuses the one that
        // accepts it.
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(mx, my)) {
                focused = widget;
                return widget.m_6375_(mx, my, button);
            }
        }
        return false;
    }

    public boolean m_6050_(double mx, double my, double delta) {
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(mx, my)) return widget.m_6050_(mx, my, delta);
        }
        return false;
    }

    public void charTyped(char c) {
        if (focused != null) focused.charTyped(c);
    }
}
