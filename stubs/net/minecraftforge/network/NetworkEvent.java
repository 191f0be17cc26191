// Stand-in for Forge: the side that handles a message.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent the message, on the server side; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        public void enqueueWork(Runnable work) {
            // Runs at once here; Forge queues it for the main thread.
            work.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
