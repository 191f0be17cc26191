// Stand-in for Minecraft: a button that draws its label and runs its action when clicked; it is its own builder.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component label;
    private final Consumer<Button> onPress;

    private Button(Component label, Consumer<Button> onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component label, Consumer<Button> onPress) {
        return new Button(label, onPress);
    }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button m_253136_() {
        return this;
    }

    /**
     * Runs the action for any mouse button, without the active and visible checks or the click
     * sound of Minecraft's button.
     */
    @Override
    public boolean m_6375_(double mx, double my, int button) {
        onPress.accept(this);
        return true;
    }

    @Override
    public void m_86412_(PoseStack ms, int mx, int my, float pt) {
        Minecraft.m_91087_().f_91062_.m_92889_(ms, label, x + 4, y + (height - 8) / 2, 0xFFFFFF);
    }
}
