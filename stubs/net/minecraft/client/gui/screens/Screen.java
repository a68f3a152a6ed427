// Stand-in for Minecraft 1.20.1's screen: size, widgets, drawing, clicks and Escape.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected final Component title;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    /**
     * Stores only the size; the real method also keeps the game and its font.
     */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.widgets.clear();
        this.m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        this.widgets.add((AbstractWidget) widget);
        return widget;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : this.widgets) {
            widget.m_88315_(gui, mouseX, mouseY, partialTick);
        }
        // The narrator reads what the pointer rests on.
        for (AbstractWidget widget : this.widgets) {
            if (widget.m_198029_()) {
                widget.m_142291_((type, text) -> System.out.println("narration: " + text.getString()));
            }
        }
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : this.widgets) {
            if (widget.f_93623_ && widget.m_5953_(mouseX, mouseY)) {
                // Calls the click action directly; real widgets first check the mouse button and
                // play a press sound.
                widget.m_5716_(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    public boolean m_6913_() {
        return true;
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }
}
