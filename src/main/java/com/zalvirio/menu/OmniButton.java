/*
 * Draws a text-only menu button whose label is wrapped in dashes and laid out one character at a
 * time on fixed-width cells, with a fade level that controls both drawing and clicking. The owning
 * screen sets the fade each frame through setAnimationAlpha, and rendering reads it. The label is
 * drawn five times: four offset copies form an outline and the last copy is the fill, with black
 * and white swapped on hover. getSpacedWidth is public so that callers can size buttons with the
 * same spacing used for drawing.
 */
package com.zalvirio.menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class OmniButton extends AbstractButton {
    private final Runnable action;
    private final String label;
    /**
     * The constructor sets this to 0, so a new button is neither drawn nor clickable until its
     * owner raises it.
     */
    private float animationAlpha;

    // Fixed per-character advance used to space out the button labels.
    private static final float CHARACTER_ADVANCE = 9.0F;
    /**
     * Dashes get a narrower cell than other characters.
     */
    private static final float DASH_ADVANCE = 8.0F;
    private static final float TEXT_OFFSET_X = -10.0F;
    private static final int OUTLINE_SIZE = 1;

    public OmniButton(int x, int y, int width, int height, Component message, Runnable action) {
        super(x, y, width, height, message);
        this.action = action;
        this.label = "-" + message.getString() + "-";
        this.setAnimationAlpha(0.0F);
    }

    public void setAnimationAlpha(float alpha) {
        this.animationAlpha = Mth.m_14036_(alpha, 0.0F, 1.0F);
        // A button that is not drawn takes no clicks.
        this.f_93623_ = this.animationAlpha > 0.001F;
    }

    @Override
    public void m_5691_() {
        this.action.run();
    }

    private static float getCharacterAdvance(String text, int index) {
        return text.charAt(index) == '-' ? DASH_ADVANCE : CHARACTER_ADVANCE;
    }

    /**
     * Adds up every cell, then removes the last one, so the result runs from the start of the
     * first cell to the start of the last. For "-EXIT-" that is 8+9*4+8 = 52, minus the final
     * dash's 8, giving 44.
     */
    public static int getSpacedWidth(Font font, String text) {
        if (text.isEmpty()) {
            return 0;
        }

        float width = 0.0F;
        for (int i = 0; i < text.length(); i++) {
            width += getCharacterAdvance(text, i);
        }

        if (text.length() > 1) {
            width -= getCharacterAdvance(text, text.length() - 1);
        }

        return Math.round(width);
    }

    private void drawSpacedText(GuiGraphics gui, Font font, String text, float x, float y, int color) {
        float currentX = x;

        for (int i = 0; i < text.length(); i++) {
            String character = String.valueOf(text.charAt(i));
            float advance = getCharacterAdvance(text, i);
            float characterWidth = font.m_92895_(character);
            // Centres each glyph inside its cell. A glyph 6 pixels wide in a 9-pixel cell is
            // shifted 1.5 pixels right before rounding.
            float offset = (advance - characterWidth) * 0.5F;
            gui.m_280056_(font, character, Math.round(currentX + offset), Math.round(y), color, false);
            currentX += advance;
        }
    }

    private float getCenteredTextX(Font font) {
        float textWidth = getSpacedWidth(font, this.label);
        return this.m_252754_() + (this.m_5711_() - textWidth) * 0.5F + TEXT_OFFSET_X;
    }

    @Override
    protected void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        // Uses the same 0.001 threshold as setAnimationAlpha, so a button that is too faint to
        // draw also takes no clicks.
        if (this.animationAlpha <= 0.001F) {
            return;
        }

        Font font = Minecraft.m_91087_().f_91062_;
        boolean hovered = this.m_198029_();
        // The fade becomes the top byte of each ARGB colour. When not hovered, the outline is
        // white and the fill is black; hovering swaps them.
        int alpha = Mth.m_14045_((int) (this.animationAlpha * 255.0F), 0, 255);

        int outlineColor;
        int textColor;
        if (!hovered) {
            outlineColor = alpha << 24 | 0xFFFFFF;
            textColor = alpha << 24;
        } else {
            outlineColor = alpha << 24;
            textColor = alpha << 24 | 0xFFFFFF;
        }

        float textX = this.getCenteredTextX(font);
        // Centres a 9-pixel-tall line of text vertically inside the button.
        float textY = this.m_252907_() + (this.m_93694_() - 9) * 0.5F;

        // Draw a 1-pixel outline around the text, colours swapped on hover.
        drawSpacedText(gui, font, this.label, textX - OUTLINE_SIZE, textY, outlineColor);
        drawSpacedText(gui, font, this.label, textX + OUTLINE_SIZE, textY, outlineColor);
        drawSpacedText(gui, font, this.label, textX, textY - OUTLINE_SIZE, outlineColor);
        drawSpacedText(gui, font, this.label, textX, textY + OUTLINE_SIZE, outlineColor);
        // The fill is drawn last so that it covers the centre of the four outline passes.
        drawSpacedText(gui, font, this.label, textX, textY, textColor);
    }

    @Override
    protected void m_168797_(NarrationElementOutput narration) {
        this.m_168802_(narration);
    }
}
