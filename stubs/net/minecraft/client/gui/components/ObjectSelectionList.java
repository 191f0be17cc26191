// Stand-in for Minecraft: a scrolling list that lays its entries in rows of itemHeight from its top.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final List<E> entries = new ArrayList<>();
    private final int top, bottom, itemHeight;
    private double scroll;
    protected int f_93392_, f_93388_;

    public ObjectSelectionList(Minecraft mc, int width, int height, int top, int bottom, int itemHeight) {
        this.f_93388_ = width;
        this.top = top;
        this.bottom = bottom;
        this.itemHeight = itemHeight;
    }

    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    protected void m_93516_() {
        entries.clear();
        scroll = 0;
    }

    public void m_93507_(int left) {
        this.f_93392_ = left;
    }

    /** Where the scroll bar would be drawn; there is no renderer to draw it. */
    protected int m_5756_() {
        return f_93392_ + f_93388_;
    }

    public int m_5759_() {
        return f_93388_;
    }

    @Override
    public boolean isMouseOver(double mx, double my) {
        return mx >= f_93392_ && mx < f_93392_ + f_93388_ && my >= top && my < bottom;
    }

    /** Half a row for each step of the wheel, kept between the first and the last row. */
    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        double max = Math.max(0, entries.size() * itemHeight - (bottom - top));
        scroll = Math.max(0, Math.min(max, scroll - delta * itemHeight / 2));
        return true;
    }

    /**
     * Picks the row from the height alone, with neither Minecraft's four-pixel top padding nor a
     * check that the pointer lies within the row's width.
     */
    @Override
    public boolean m_6375_(double mx, double my, int button) {
        int row = (int) ((my - top + scroll) / itemHeight);
        return row < entries.size() && entries.get(row).m_6375_(mx, my, button);
    }

    @Override
    public void m_86412_(PoseStack ms, int mx, int my, float pt) {
        int left = f_93392_ + (f_93388_ - m_5759_()) / 2;
        for (int i = 0; i < entries.size(); i++) {
            // Rows start right at the top here, while Minecraft's list draws them four pixels
            // lower.
            int rowTop = top + i * itemHeight - (int) scroll;
            if (rowTop + itemHeight > top && rowTop < bottom) {
                entries.get(i).m_6311_(ms, i, rowTop, left, m_5759_(), itemHeight, mx, my, false, pt);
            }
        }
    }

    public abstract static class Entry<E extends Entry<E>> {
        public abstract void m_6311_(PoseStack ms, int index, int top, int left, int width, int height,
                                     int mouseX, int mouseY, boolean selected, float pt);

        public boolean m_6375_(double mx, double my, int button) {
            return false;
        }

        public abstract Component m_142172_();
    }
}
