// Stand-in for Minecraft: a byte buffer that also writes item stacks, as the item's id and the count.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    /**
     * Writes the id as text and the count as an int; Minecraft writes a presence flag, a numeric
     * id, a byte count and a tag.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        byte[] id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        buf.writeInt(id.length).writeBytes(id).writeInt(stack.count());
        return this;
    }

    public ItemStack m_130267_() {
        String id = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
        return new ItemStack(BuiltInRegistries.f_257033_.get(new ResourceLocation(id)), buf.readInt());
    }
}
