package com.zalvirio.menu;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Entry class: puts a new OmniTitleScreen in place of the game's title screen each time it opens.
 */
@Mod("omnimenu")
public class OmniMenu {
    public OmniMenu() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onScreenOpening(ScreenEvent.Opening event) {
        // Every other screen, a returning OmniTitleScreen among them, passes untouched.
        if (event.getNewScreen() instanceof TitleScreen) {
            event.setNewScreen(new OmniTitleScreen());
        }
    }
}
