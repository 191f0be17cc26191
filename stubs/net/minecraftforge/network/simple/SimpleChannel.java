// Stand-in for Forge: a channel between the client and its integrated server. A message is encoded
// into bytes, decoded from them on the side its direction leads to and handed to its handler there.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                              Optional<NetworkDirection> direction) {
    }

    private final List<Message<?>> messages = new ArrayList<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                                    Optional<NetworkDirection> direction) {
        messages.add(new Message<>(index, type, encoder, decoder, handler, direction));
    }

    public void sendToServer(Object message) {
        send(message);
    }

    /** The stand-in has one client, which the connection leads to. */
    public void sendTo(Object message, Object connection, NetworkDirection direction) {
        send(message);
    }

    @SuppressWarnings("unchecked")
    private <M> void send(M message) {
        Message<M> sent = (Message<M>) messages.stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
        // The bytes never leave the process, and the handler runs at once on the calling thread,
        // unlike Forge, which sends them over the connection.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(sent.index);
        sent.encoder.accept(message, buf);

        int index = buf.readInt();
        Message<M> received = (Message<M>) messages.stream().filter(m -> m.index == index).findFirst().orElseThrow();
        // Forge accepts a message registered without a direction, but such a message throws here.
        boolean toServer = received.direction.orElseThrow() == NetworkDirection.PLAY_TO_SERVER;
        NetworkEvent.Context context = new NetworkEvent.Context(toServer ? Minecraft.m_91087_().serverPlayer : null);
        received.handler.accept(received.decoder.apply(buf), () -> context);
    }
}
