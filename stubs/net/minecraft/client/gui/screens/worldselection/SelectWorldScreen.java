// Stand-in for Minecraft 1.20.1's world list: Escape goes back.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Lists no worlds, unlike the real screen.
 */
public class SelectWorldScreen extends Screen {
    protected final Screen lastScreen;

    public SelectWorldScreen(Screen lastScreen) {
        super(Component.m_237113_("Select World"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(this.lastScreen);
    }
}
