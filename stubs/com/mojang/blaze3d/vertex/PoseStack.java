// Stand-in for Minecraft: the render transform stack; there is no renderer, so it holds nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
