// Stand-in for Minecraft: a font that records each text drawn, with its position, instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public void m_92889_(PoseStack ms, Component text, int x, int y, int color) {
        drawn.add(x + " " + y + " " + text.getString());
    }
}
