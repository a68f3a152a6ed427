// Stand-in for the Minecraft 1.20.1 launcher with Forge's loader: constructs the mod class (the one with
// @Mod) named on the command line, opens the title screen in an 854 x 480 window and plays commands from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            Class.forName(args[0]).getConstructor().newInstance();
        }
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91152_(new TitleScreen());

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (minecraft.running && (line = input.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            Screen screen = minecraft.f_91080_;
            try {
                switch (words[0]) {
                    case "render" -> screen.m_88315_(new GuiGraphics(), argument(words, 1), argument(words, 2), 0.0F);
                    case "click" -> screen.m_6375_(argument(words, 1), argument(words, 2), 0);
                    case "escape" -> {
                        if (screen.m_6913_()) {
                            screen.m_7379_();
                        }
                    }
                    case "resize" -> {
                        minecraft.width = argument(words, 1);
                        minecraft.height = argument(words, 2);
                        screen.m_6575_(minecraft, minecraft.width, minecraft.height);
                    }
                    case "wait" -> Thread.sleep(argument(words, 1));
                    case "title" -> minecraft.m_91152_(new TitleScreen());
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (IllegalArgumentException e) {
                System.out.println("bad command: " + line);
            }
        }
    }

    // A missing coordinate puts the pointer outside the window.
    private static int argument(String[] words, int index) {
        return words.length > index ? Integer.parseInt(words[index]) : -1;
    }
}
