/*
 * Carries a list of item stacks from server to client. encode writes a count followed by each
 * stack, and decode reads them back in the same order. handle only prints the received list on the
 * main thread.
 */
package com.example.distance.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class NearbyItemsResponseMessage {
    public List<ItemStack> items;

    public NearbyItemsResponseMessage(List<ItemStack> items) {
        this.items = items;
    }

    // Кодирование
    public static void encode(NearbyItemsResponseMessage msg, FriendlyByteBuf buf) {
        // The int prefix tells decode how many stacks to read, so an empty list encodes as just a
        // zero.
        buf.writeInt(msg.items.size());
        for (ItemStack stack : msg.items) {
            buf.m_130055_(stack);
        }
    }

    // Декодирование
    public static NearbyItemsResponseMessage decode(FriendlyByteBuf buf) {
        int count = buf.readInt();
        List<ItemStack> items = new ArrayList<>();
        // With a count of zero or less the loop never runs, and the message holds an empty list.
        for (int i = 0; i < count; i++) {
            items.add(buf.m_130267_());
        }
        return new NearbyItemsResponseMessage(items);
    }

    // Обработка
    public static void handle(NearbyItemsResponseMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            System.out.println("items received: " + msg.items);
        });
        // The packet is marked handled right away, while the queued print runs later.
        ctx.get().setPacketHandled(true);
    }
}
