/*
 * Runs the title-screen replacement end to end: play launches Main in a separate JVM, optionally
 * with OmniMenu, pipes in text commands and returns the printed trace of screen changes, draws and
 * narration that the assertions match. Two tests instead drive OmniButton directly in this JVM.
 */
package com.zalvirio.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class OmniMenuTest {
    /**
     * Opaque black fill of the whole 854 x 480 window, present while the intro's cover is still
     * up.
     */
    private static final String COVER = "fill 0 0 854 480 #FF000000";

    // Starts the stand-in game in a JVM of its own, so each run is a fresh game session.
    private static String play(boolean withMod, String... commands) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
            "target/classes", "net.minecraft.client.main.Main"));
        if (withMod) {
            command.add(OmniMenu.class.getName());
        }
        // Merged error output puts any exception trace into the compared text.
        Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", commands).getBytes());
        // Closing stdin ends Main's read loop, so the process exits and the read below returns.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    private static String draw(OmniButton button, int mouseX) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        button.m_88315_(new GuiGraphics(), mouseX, 0, 0.0F);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void replacesOnlyTheGamesTitleScreen() throws Exception {
        assertEquals("screen: OmniTitleScreen\n", play(true));
        assertEquals("screen: TitleScreen\n", play(false));
    }

    @Test
    void introFadesToTheEndStateAndResizeKeepsItsStart() throws Exception {
        // Each frame starts with the background blit, so frames[1] is the first render and
        // frames[2] the one after the wait and resize, which still shows the end state.
        String[] frames = play(true, "render", "wait 3400", "resize 854 480", "render").split("blit omnimenu:textures/gui/galaxy");
        assertTrue(frames[1].contains(COVER + "\nblit omnimenu:textures/gui/dimdrifverse_logo.png x=110 y=154 w=634 h=159 alpha=0.0"));
        assertFalse(frames[1].contains("text \""));
        assertTrue(frames[2].contains("dimdrifverse_logo.png x=254 y=22 w=346 h=86 alpha=1.000\ntext \"-\" 701 247 #FFFFFFFF"));
        assertTrue(frames[2].endsWith("text \"Minecraft 1.20.1\" 12 450 #A0E0E0E0\ntext \"Dimensional Drifters \" 12 462 #A0E0E0E0\n"));
        assertFalse(frames[2].contains("fill"));
    }

    @Test
    void laterTitleScreensOpenAtTheEndState() throws Exception {
        // screens[2] holds the screen that the title command opened.
        String[] screens = play(true, "render", "title", "render").split("screen: ");
        assertTrue(screens[1].contains(COVER));
        assertFalse(screens[2].contains(COVER));
        assertTrue(screens[2].contains("text \"Minecraft 1.20.1\""));
    }

    @Test
    void backgroundCoversTheWindowCentred() throws Exception {
        // x = (1000 - 1778) / 2 = -389 centres the 1778-wide draw on the 1000-wide window.
        assertTrue(play(true, "resize 1000 1000", "render").contains("galaxy_background.jpg x=-389 y=0 w=1778 h=1000 alpha=1.000\n"));
    }

    @Test
    void startGameOpensTheWorldListWhoseEscapeReturnsToTheSameScreen() throws Exception {
        // Escape hands back lastScreen, and OmniMenu swaps only TitleScreen instances, so the same
        // OmniTitleScreen reopens.
        String[] out = play(true, "render", "click 690 237", "wait 2200", "render", "click 690 237", "escape", "render")
            .split("screen: SelectWorldScreen\nscreen: OmniTitleScreen\n");
        // The click before the buttons show goes nowhere, so the world list follows the drawn text.
        assertTrue(out[0].contains("text \""));
        // The intro still running shows it is the first screen back, not a new one.
        assertTrue(out[1].contains("fill 0 0 854 480 #"));
    }

    @Test
    void multiplayerOpensTheServerList() throws Exception {
        // The extra title screen opens at its end state, so the click needs no wait.
        assertTrue(play(true, "title", "render", "click 828 308").endsWith("screen: JoinMultiplayerScreen\n"));
    }

    @Test
    void settingsOpensTheOptions() throws Exception {
        assertTrue(play(true, "title", "render", "click 690 325").endsWith("screen: OptionsScreen\n"));
    }

    @Test
    void exitStopsTheGame() throws Exception {
        // Stopping clears the running flag, so the final render never runs.
        assertTrue(play(true, "title", "render", "click 828 396", "render").endsWith("stopped\n"));
    }

    @Test
    void buttonBlockIsClampedOnAShortWindow() throws Exception {
        // Clicks at y 111 and 112 show that the clamped block's top edge is at 112.
        assertTrue(play(true, "title", "resize 854 300", "render", "click 690 111", "click 690 112").endsWith("#A0E0E0E0\nscreen: SelectWorldScreen\n"));
    }

    @Test
    void hoveredButtonNarratesItsLabel() throws Exception {
        String out = play(true, "render 700 240", "render 10 10");
        // Two parts means exactly one narration; the render at 10, 10 adds none.
        assertTrue(out.contains("narration: START GAME\n") && out.split("narration").length == 2);
    }

    @Test
    void escapeLeavesTheTitleScreenOpen() throws Exception {
        // One screen line means Escape opened nothing.
        assertEquals("screen: OmniTitleScreen\n", play(true, "escape"));
    }

    @Test
    void spacedWidthDropsTheLastCell() {
        Font font = Minecraft.m_91087_().f_91062_;
        // With 6 per character, these pin the spacing for four, one and no characters.
        assertEquals(26, OmniButton.getSpacedWidth(font, "-AB-"));
        assertEquals(9, OmniButton.getSpacedWidth(font, "A"));
        assertEquals(0, OmniButton.getSpacedWidth(font, ""));
    }

    @Test
    void buttonDrawsFadedOutlinedCellsAndSwapsColoursOnHover() {
        OmniButton button = new OmniButton(0, 0, 40, 9, Component.m_237113_("A"), () -> { });
        // A near-zero alpha draws nothing at all.
        button.setAnimationAlpha(0.001F);
        assertEquals("", draw(button, 0));
        button.setAnimationAlpha(0.5F);
        // Alpha 0.5 shows as the 0x7F alpha byte; mouseX -1 is off the button.
        String rest = draw(button, -1);
        assertTrue(rest.startsWith("text \"-\" 2 0 #7FFFFFFF\n"));
        assertTrue(rest.endsWith("text \"-\" 3 0 #7F000000\ntext \"A\" 11 0 #7F000000\ntext \"-\" 20 0 #7F000000\n"));
        // Hovering swaps the two colours; #W keeps the second replace from undoing the first.
        assertEquals(rest.replace("#7FFFFFFF", "#W").replace("#7F000000", "#7FFFFFFF").replace("#W", "#7F000000"), draw(button, 0));
    }
}
