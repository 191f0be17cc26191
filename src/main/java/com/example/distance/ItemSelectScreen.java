/*
 * Builds a screen listing every registry item except the ids excluded in the config. Typing in the
 * search field narrows the list. Clicking a row sets that item as NearestItemTracker's target and
 * closes the screen. m_7856_ creates the search field, the list and the Cancel button. The field's
 * responder calls ItemList.filter on each change, and filter rebuilds the rows from the list of
 * allowed items. Cancel calls ChunkScanner.cancelScan and then closes the screen.
 */
package com.example.distance;

import com.example.distance.client.ChunkScanner;
import com.example.distance.config.ModConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemSelectScreen extends Screen {
    private EditBox searchField;
    private ItemList itemList;
    /**
     * Registry items that remain after the exclusion filter. They are recomputed on every m_7856_
     * call and passed to ItemList as its fixed source.
     */
    private List<Item> allItems;

    public ItemSelectScreen() {
        super(Component.m_237113_("Select Item"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int margin = 10, h = 20, bh = 20;

        // Config ids and registry keys are both lower-cased before they are compared, so a config
        // entry of "Minecraft:Dirt" excludes minecraft:dirt. The comparison uses the full
        // namespace:path key.
        List<String> excluded = ModConfig.COMMON.excludedItems.get().stream()
                .map(String::toLowerCase)
                .toList();

        allItems = BuiltInRegistries.f_257033_.m_123024_()
                .filter(item -> {
                    String key = BuiltInRegistries.f_257033_.m_7981_(item)
                            .toString().toLowerCase();
                    return !excluded.contains(key);
                })
                .toList();

        int sw = this.f_96543_ - margin * 2;
        searchField = new EditBox(this.f_96547_, margin, margin, sw, h,
                Component.m_237113_("Search"));
        // The query is trimmed and lower-cased to match filter's lower-cased keys and names. A
        // blank query keeps every allowed item, because any string contains "".
        searchField.m_94151_(t -> itemList.filter(t.trim().toLowerCase()));
        this.m_142416_(searchField);

        int ly = margin + h + 5;
        // The list starts 5 pixels below the search field and leaves room for the bottom margin,
        // the button and a 5-pixel gap. With f_96544_ at 240: ly = 10+20+5 = 35 and lh =
        // 240-35-10-20-5 = 170.
        int lh = this.f_96544_ - ly - margin - bh - 5;
        int lw = this.f_96543_ - margin * 2;

        // The list spans y 35 to 205 in that example, with 24 passed as the per-row height.
        itemList = new ItemList(this.f_96541_, lw, lh, ly, ly + lh, 24, allItems);
        itemList.m_93507_(margin);
        this.m_7787_(itemList);

        m_142416_(Button.m_253074_(
                Component.m_237113_("Cancel"),
                btn -> {
                    // The scan is cancelled before the screen closes, so the HUD stops showing
                    // progress and falls back to "No item found".
                    ChunkScanner.cancelScan();    // stop any ongoing chunk‐scan
                    this.f_96541_.m_91152_(null);
                }
        ).m_252987_(margin, this.f_96544_ - margin - bh, 60, bh).m_253136_());
    }

    @Override
    public void m_86412_(PoseStack ms, int mx, int my, float pt) {
        // The background is drawn first so the list and search field appear on top of it.
        this.m_7333_(ms);
        itemList.m_86412_(ms, mx, my, pt);
        searchField.m_86412_(ms, mx, my, pt);
        super.m_86412_(ms, mx, my, pt);
    }

    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        // Scroll input goes to the list first and reaches the screen only if the list does not
        // consume it.
        return itemList.m_6050_(mx, my, delta) || super.m_6050_(mx, my, delta);
    }

    /**
     * Keeps the allowed items unchanged in sourceItems and rebuilds its visible rows from them on
     * each filter call.
     */
    private static class ItemList extends ObjectSelectionList<ItemList.Entry> {
        private final List<Item> sourceItems;
        private final ItemRenderer itemRenderer;

        public ItemList(Minecraft mc, int w, int h, int top, int bottom,
                        int itemHeight, List<Item> items) {
            super(mc, w, h, top, bottom, itemHeight);
            this.sourceItems = items;
            this.itemRenderer = mc.m_91291_();
            this.sourceItems.forEach(i -> this.m_7085_(new Entry(i)));
        }

        public void filter(String query) {
            this.m_93516_();
            // The exclusion list is re-read on each keystroke, so the rows follow the config's
            // current value even though sourceItems was filtered when the screen opened.
            List<String> excluded = ModConfig.COMMON.excludedItems.get().stream()
                    .map(String::toLowerCase)
                    .toList();

            sourceItems.stream()
                    .filter(item -> {
                        String key = BuiltInRegistries.f_257033_.m_7981_(item)
                                .toString().toLowerCase();
                        if (excluded.contains(key)) return false;
                        String name = item.m_41466_().getString().toLowerCase();
                        // An item matches if the query appears in either its display name or its
                        // full key. For example, "iron" matches minecraft:iron_ingot through the
                        // key.
                        return name.contains(query) || key.contains(query);
                    })
                    .forEach(i -> this.m_7085_(new Entry(i)));
        }

        @Override
        protected int m_5756_() {
            // Places the value 6 in from the sum of f_93392_ and f_93388_. With 10 and 300 that
            // gives 304.
            return this.f_93392_ + this.f_93388_ - 6;
        }

        @Override
        public int m_5759_() {
            // Returns 20 less than f_93388_, so a value of 300 gives 280.
            return this.f_93388_ - 20;
        }

        public class Entry extends ObjectSelectionList.Entry<Entry> {
            private final Item item;
            private final Component name;
            private final ItemStack stack;

            public Entry(Item item) {
                this.item = item;
                ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
                // The row label is the registry path without namespace, such as "iron_ingot".
                // Searching by display name still works through filter.
                this.name = Component.m_237113_(id.m_135815_());
                this.stack = new ItemStack(item);
            }

            @Override
            public void m_6311_(PoseStack ms, int index, int top, int left,
                                int width, int height, int mouseX, int mouseY,
                                boolean sel, float pt) {
                if (sel) {
                    // Highlights the selected row with half-transparent white, where 0x80 is the
                    // alpha.
                    GuiComponent.m_93172_(ms, left, top, left + width,
                            top + height, 0x80FFFFFF);
                }
                ItemList.this.itemRenderer.m_115123_(stack, left, top);
                // The text sits 20 pixels right of the item icon and is centred for an
                // 8-pixel-tall line. With a height of 24 it lands 8 pixels below top.
                Minecraft.m_91087_().f_91062_.m_92889_(
                        ms, this.name, left + 20, top + (height - 8) / 2, 0xFFFFFF
                );
            }

            @Override
            public boolean m_6375_(double mx, double my, int btn) {
                // Tell the currently‐active IItemTracker which Item to look for:
                NearestItemTracker.setTarget(this.item);
                Minecraft.m_91087_().m_91152_(null);
                return true;
            }

            @Override
            public Component m_142172_() {
                // Returns the same registry-path text shown on the row.
                return this.name;
            }
        }
    }
}
