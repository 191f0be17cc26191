/*
 * Creates the mod's one network channel and registers its two messages: a client-to-server request
 * and the server-to-client reply. Discriminators come from a shared counter in call order, so the
 * request gets 0 and the reply gets 1. Both sides must run register in the same order for the ids
 * to match.
 */
package com.example.distance.network;

import com.example.distance.DistanceMod;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel reports version "1", and both the client and server predicates accept the other
     * side only if its version string equals "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(DistanceMod.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private static int packetId = 0;
    /**
     * The post-increment returns the current value before bumping it, so the first message
     * registered gets 0.
     */
    private static int nextId() { return packetId++; }

    public static void register() {
        INSTANCE.registerMessage(
                nextId(),
                RequestNearbyItemsMessage.class,
                RequestNearbyItemsMessage::encode,
                RequestNearbyItemsMessage::decode,
                RequestNearbyItemsMessage::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );

        INSTANCE.registerMessage(
                nextId(),
                NearbyItemsResponseMessage.class,
                NearbyItemsResponseMessage::encode,
                NearbyItemsResponseMessage::decode,
                NearbyItemsResponseMessage::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }
}
