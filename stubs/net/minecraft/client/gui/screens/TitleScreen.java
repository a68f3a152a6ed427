// Stand-in for Minecraft 1.20.1's own title screen: empty here.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.m_237113_("Title"));
    }
}
