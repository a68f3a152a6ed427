// Stand-in for Minecraft 1.20.1: holds the font, the options, the window size and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    public Screen f_91080_;
    // The stand-in window and game loop.
    public int width = 854;
    public int height = 480;
    public boolean running = true;

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        // With no world loaded, closing a screen brings the title screen back.
        ScreenEvent.Opening event = new ScreenEvent.Opening(screen == null ? new TitleScreen() : screen);
        MinecraftForge.EVENT_BUS.post(event);
        this.f_91080_ = event.getNewScreen();
        this.f_91080_.m_6575_(this, this.width, this.height);
        System.out.println("screen: " + this.f_91080_.getClass().getSimpleName());
    }

    public void m_91395_() {
        System.out.println("stopped");
        this.running = false;
    }
}
