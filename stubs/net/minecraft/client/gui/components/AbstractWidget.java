// Stand-in for Minecraft 1.20.1's widget: position, size, message, hover, click and narration.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
    /**
     * Position is fixed here; the real widget can be moved.
     */
    private final int x;
    private final int y;
    protected int width;
    protected int height;
    private final Component message;
    protected boolean hovered;
    public boolean f_93623_ = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int m_252754_() {
        return this.x;
    }

    public int m_252907_() {
        return this.y;
    }

    public int m_5711_() {
        return this.width;
    }

    public int m_93694_() {
        return this.height;
    }

    public boolean m_198029_() {
        return this.hovered;
    }

    /**
     * Skips the active and visible checks that the real method makes first.
     */
    public boolean m_5953_(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseY >= this.y
            && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        // Sets hover and draws with no visible check, unlike the real widget.
        this.hovered = this.m_5953_(mouseX, mouseY);
        this.m_87963_(gui, mouseX, mouseY, partialTick);
    }

    protected abstract void m_87963_(GuiGraphics gui, int mouseX, int mouseY, float partialTick);

    public void m_5716_(double mouseX, double mouseY) {
    }

    @Override
    public final void m_142291_(NarrationElementOutput output) {
        this.m_168797_(output);
    }

    protected abstract void m_168797_(NarrationElementOutput output);

    protected void m_168802_(NarrationElementOutput output) {
        output.m_169146_(NarratedElementType.TITLE, this.message);
    }
}
