// Stand-in for Minecraft 1.20.1's GuiGraphics: prints each draw where it lands on screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return this.pose;
    }

    private int x(float x) {
        return Math.round(this.pose.top()[0] + x * this.pose.top()[2]);
    }

    private int y(float y) {
        return Math.round(this.pose.top()[1] + y * this.pose.top()[3]);
    }

    /**
     * Ignores u, v and texture size, which the real blit uses to pick its region.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String file = "/assets/" + texture.toString().replace(':', '/');
        System.out.printf("blit %s x=%d y=%d w=%d h=%d alpha=%.3f%s%n", texture, this.x(x), this.y(y),
            this.x(x + width) - this.x(x), this.y(y + height) - this.y(y), RenderSystem.getShaderColor()[3],
            GuiGraphics.class.getResource(file) == null ? " missing" : "");
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", this.x(x1), this.y(y1), this.x(x2), this.y(y2), color);
    }

    /**
     * Ignores dropShadow; the real method then draws a shadow.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        System.out.printf("text \"%s\" %d %d #%08X%n", text, this.x(x), this.y(y), color);
        return x + font.m_92895_(text);
    }
}
