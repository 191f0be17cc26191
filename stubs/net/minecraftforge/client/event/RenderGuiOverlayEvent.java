// Stand-in for Forge: posted when the HUD is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderGuiOverlayEvent {
    public static class Post {
        private final PoseStack poseStack = new PoseStack();

        public PoseStack getPoseStack() {
            return poseStack;
        }
    }
}
