// Stand-in for Minecraft 1.20.1's options screen: Escape goes back.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    private final Screen lastScreen;

    /**
     * Ignores options, which the real screen edits.
     */
    public OptionsScreen(Screen lastScreen, Options options) {
        super(Component.m_237113_("Options"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(this.lastScreen);
    }
}
