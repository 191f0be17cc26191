/*
 * Defines an empty request that a client sends to ask about dropped items near it. On the server,
 * handle collects the item entities inside a box around the sender and replies with their stacks
 * in a NearbyItemsResponseMessage.
 */
package com.example.distance.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class RequestNearbyItemsMessage {
    public static void encode(RequestNearbyItemsMessage msg, FriendlyByteBuf buf) {
        // The request carries no payload
    }

    public static RequestNearbyItemsMessage decode(FriendlyByteBuf buf) {
        return new RequestNearbyItemsMessage();
    }

    public static void handle(RequestNearbyItemsMessage msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender yields no player when the packet did not come from a server player, so the
            // work stops without sending a reply.
            if (player == null) return;

            AABB box = new AABB(player.m_20183_()).m_82400_(10.0);
            List<ItemEntity> items = player.f_19853_.m_45976_(ItemEntity.class, box);

            // The reply goes only to the requesting player's connection.
            NetworkHandler.INSTANCE.sendTo(
                    new NearbyItemsResponseMessage(items.stream().map(e -> e.m_32055_()).toList()),
                    player.f_8906_.f_9742_,
                    NetworkDirection.PLAY_TO_CLIENT
            );
        });
        // The packet is marked handled before the queued scan runs.
        ctx.get().setPacketHandled(true);
    }
}
