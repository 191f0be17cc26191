// Stand-in for Minecraft: a text field that keeps its text, draws it and tells its responder of each change.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String text = "";
    private Consumer<String> responder = t -> { };

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    /** Appends the character; a backspace ('\b') removes the last one. */
    @Override
    public void charTyped(char c) {
        // No length cap, unlike Minecraft's default of 32 characters.
        text = c == '\b' ? text.substring(0, Math.max(0, text.length() - 1)) : text + c;
        responder.accept(text);
    }

    @Override
    public void m_86412_(PoseStack ms, int mx, int my, float pt) {
        if (!text.isEmpty()) font.m_92889_(ms, Component.m_237113_(text), x + 4, y + (height - 8) / 2, 0xFFFFFF);
    }
}
