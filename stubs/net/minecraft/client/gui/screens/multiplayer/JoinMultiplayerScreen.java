// Stand-in for Minecraft 1.20.1's server list: Escape goes back.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Lists no servers, unlike the real screen.
 */
public class JoinMultiplayerScreen extends Screen {
    private final Screen lastScreen;

    public JoinMultiplayerScreen(Screen lastScreen) {
        super(Component.m_237113_("Play Multiplayer"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(this.lastScreen);
    }
}
