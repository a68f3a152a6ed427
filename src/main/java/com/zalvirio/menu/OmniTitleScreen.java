/*
 * Shows a title screen with a timed intro. The logo fades in near the centre, then the background
 * rises out of black while the logo shrinks and moves up, and then four buttons fade in. Every
 * phase is computed each frame from wall-clock time since introStart, so only the buttons' fade
 * level is stored between frames. A static flag lets only the first instance created play the
 * intro. Later instances move their start time back past the end of the timeline. The init method
 * rebuilds the button column, and render draws the background, overlay, logo, buttons and footer
 * in that order.
 */
package com.zalvirio.menu;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class OmniTitleScreen extends Screen {
    static final ResourceLocation BACKGROUND = new ResourceLocation("omnimenu", "textures/gui/galaxy_background.jpg");
    static final ResourceLocation LOGO = new ResourceLocation("omnimenu", "textures/gui/dimdrifverse_logo.png");

    /**
     * These are the textures' pixel sizes, which the scaling code below uses directly.
     */
    private static final int BG_W = 2048;
    private static final int BG_H = 1152;
    private static final int LOGO_W = 1386;
    private static final int LOGO_H = 346;

    // Intro timeline in milliseconds. The logo starts near the center, then travels upward.
    private static final float LOGO_FADE_START = 0.0F;
    /**
     * The phases overlap. The background starts 50 ms after the logo starts moving, the buttons
     * start 550 ms after it, and the last phase ends at 3300 ms.
     */
    private static final float LOGO_FADE_END = 1200.0F;
    private static final float MOVE_START = 1500.0F;
    private static final float MOVE_END = 2800.0F;
    private static final float BG_START = 1550.0F;
    private static final float BG_END = 2850.0F;
    private static final float BUTTON_START = 2050.0F;
    private static final float BUTTON_END = 3300.0F;

    /**
     * This flag is shared by all instances for the life of the process, and the constructor sets
     * it.
     */
    private static boolean introPlayed = false;

    private final boolean playIntro;
    /**
     * Keeps a repeated call to the init method from restarting the clock. The buttons are still
     * rebuilt on every call.
     */
    private boolean initializedOnce = false;
    private long introStart;

    private OmniButton startButton;
    private OmniButton multiplayerButton;
    private OmniButton settingsButton;
    private OmniButton exitButton;
    private int buttonWidth;
    private int buttonHeight;
    private int buttonX;

    public OmniTitleScreen() {
        super(Component.m_237113_("OmniMultiverse"));
        this.playIntro = !introPlayed;
        introPlayed = true;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        if (!this.initializedOnce) {
            this.introStart = System.currentTimeMillis();
            if (!this.playIntro) {
                // Skip the intro when the screen is opened again.
                this.introStart -= 3800L;
            }
            this.initializedOnce = true;
        }

        Font font = Minecraft.m_91087_().f_91062_;
        String[] labels = {"START GAME", "MULTIPLAYER", "SETTINGS", "EXIT"};
        int widest = 0;
        for (String label : labels) {
            // Measures each label with the same dashes that OmniButton adds, so all four buttons
            // share the widest label's width plus 32 pixels.
            widest = Math.max(widest, OmniButton.getSpacedWidth(font, "-" + label + "-"));
        }

        this.buttonWidth = widest + 32;
        this.buttonHeight = 28;
        int gap = 16;

        // Button column sits near the right edge of the screen.
        int groupCenterX = Math.round(this.f_96543_ * 0.90F);
        this.buttonX = groupCenterX - this.buttonWidth / 2 - 10;

        // 4 buttons of 28 plus 3 gaps of 16 gives 160.
        int totalHeight = this.buttonHeight * 4 + gap * 3;
        int blockCenterY = Math.round(this.f_96544_ * 0.66F);
        int y = blockCenterY - totalHeight / 2;
        // The bounds are 30% of the height and the height minus the column minus 28. At height 480
        // the centre is 317, so the top is 237, with bounds of 144 and 292.
        y = Mth.m_14045_(y, Math.round(this.f_96544_ * 0.30F), this.f_96544_ - totalHeight - 28);

        this.startButton = new OmniButton(this.buttonX, y, this.buttonWidth, this.buttonHeight, Component.m_237113_("START GAME"),
            () -> Minecraft.m_91087_().m_91152_(new SelectWorldScreen(this)));
        this.multiplayerButton = new OmniButton(this.buttonX, y + this.buttonHeight + gap, this.buttonWidth, this.buttonHeight, Component.m_237113_("MULTIPLAYER"),
            () -> Minecraft.m_91087_().m_91152_(new JoinMultiplayerScreen(this)));
        this.settingsButton = new OmniButton(this.buttonX, y + (this.buttonHeight + gap) * 2, this.buttonWidth, this.buttonHeight, Component.m_237113_("SETTINGS"),
            () -> Minecraft.m_91087_().m_91152_(new OptionsScreen(this, Minecraft.m_91087_().f_91066_)));
        this.exitButton = new OmniButton(this.buttonX, y + (this.buttonHeight + gap) * 3, this.buttonWidth, this.buttonHeight, Component.m_237113_("EXIT"),
            () -> Minecraft.m_91087_().m_91395_());

        this.m_142416_(this.startButton);
        this.m_142416_(this.multiplayerButton);
        this.m_142416_(this.settingsButton);
        this.m_142416_(this.exitButton);
    }

    private float elapsed() {
        return System.currentTimeMillis() - this.introStart;
    }

    private static float smooth(float t) {
        t = Mth.m_14036_(t, 0.0F, 1.0F);
        return t * t * (3.0F - 2.0F * t);
    }

    /**
     * Overshoots 1 before settling back. At t = 0.5, x = -0.5, giving 1 - 0.3377 + 0.4254 ≈
     * 1.0877. At t = 1 it returns exactly 1.
     */
    private static float easeOutBack(float t) {
        t = Mth.m_14036_(t, 0.0F, 1.0F);
        float c1 = 1.70158F;
        float c3 = c1 + 1.0F;
        float x = t - 1.0F;
        return 1.0F + c3 * x * x * x + c1 * x * x;
    }

    private static void bindTexture(ResourceLocation location) {
        RenderSystem.setShaderTexture(0, location);
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        float time = this.elapsed();

        // Each phase maps time onto its own window. Before the window the fraction is negative,
        // and after it the fraction is past 1.
        float bgAlpha = smooth((time - BG_START) / (BG_END - BG_START));
        float logoAlpha = smooth((time - LOGO_FADE_START) / (LOGO_FADE_END - LOGO_FADE_START));
        float moveT = easeOutBack((time - MOVE_START) / (MOVE_END - MOVE_START));
        float buttonAlpha = smooth((time - BUTTON_START) / (BUTTON_END - BUTTON_START));

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Background cover scaling.
        bindTexture(BACKGROUND);
        // Uses the larger ratio so the image covers both dimensions, and the excess is cut off
        // equally on both sides. At 500x250 the scale is 0.244 and the drawn height is 281.25, so
        // about 15.6 pixels fall off the top and the bottom.
        float scale = Math.max(this.f_96543_ / (float) BG_W, this.f_96544_ / (float) BG_H);
        float drawW = BG_W * scale;
        float drawH = BG_H * scale;
        float drawX = (this.f_96543_ - drawW) * 0.5F;
        float drawY = (this.f_96544_ - drawH) * 0.5F;

        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(drawX, drawY, 0.0F);
        gui.m_280168_().m_85841_(scale, scale, 1.0F);
        gui.m_280163_(BACKGROUND, 0, 0, 0.0F, 0.0F, BG_W, BG_H, BG_W, BG_H);
        gui.m_280168_().m_85849_();

        // The background slowly becomes visible as the logo settles. The logo is drawn above it.
        int fadeBlackAlpha = (int) ((1.0F - Mth.m_14036_(bgAlpha, 0.0F, 1.0F)) * 255.0F);
        if (fadeBlackAlpha > 0) {
            gui.m_280509_(0, 0, this.f_96543_, this.f_96544_, fadeBlackAlpha << 24);
        }

        // Logo path: shrinks while moving from near the center up to the top.
        float t = Mth.m_14036_(moveT, 0.0F, 1.0F);
        float maxFinalWidth = this.f_96543_ * 0.60F;
        // The final scale is capped at 0.5, at 60% of the width and at 18% of the height, and the
        // 0.14 floor is applied last so that it wins on small screens. At 854x480 the caps are
        // 0.37 and 0.25, so the result is 0.25.
        float finalScale = Math.min(0.50F, maxFinalWidth / LOGO_W);
        finalScale = Math.min(finalScale, (this.f_96544_ * 0.18F) / LOGO_H);
        finalScale = Math.max(finalScale, 0.14F);
        float startScale = Math.min(0.60F, (this.f_96543_ - 220.0F) / LOGO_W);
        // A start scale of at least the final scale means the logo only shrinks or stays the same
        // size. At width 854 the start scale is 634/1386 ≈ 0.457.
        startScale = Math.max(startScale, finalScale);
        float logoScale = Mth.m_14179_(t, startScale, finalScale);

        float logoW = LOGO_W * logoScale;
        float logoH = LOGO_H * logoScale;
        float centerX = this.f_96543_ * 0.50F;
        // Places the logo slightly above the middle of the space it leaves free.
        float startY = (this.f_96544_ - logoH) * 0.48F;
        float finalY = Math.max(20.0F, this.f_96544_ * 0.045F);
        float logoY = Mth.m_14179_(t, startY, finalY);
        float logoX = centerX - logoW * 0.5F;

        // The logo's fade goes through the shader colour, which is reset right after so later
        // draws are not faded.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, logoAlpha);
        bindTexture(LOGO);
        gui.m_280168_().m_85836_();
        gui.m_280168_().m_252880_(logoX, logoY, 0.0F);
        gui.m_280168_().m_85841_(logoScale, logoScale, 1.0F);
        gui.m_280163_(LOGO, 0, 0, 0.0F, 0.0F, LOGO_W, LOGO_H, LOGO_W, LOGO_H);
        gui.m_280168_().m_85849_();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // The buttons fade in after the logo has started moving.
        this.startButton.setAnimationAlpha(buttonAlpha);
        this.multiplayerButton.setAnimationAlpha(buttonAlpha);
        this.settingsButton.setAnimationAlpha(buttonAlpha);
        this.exitButton.setAnimationAlpha(buttonAlpha);

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        super.m_88315_(gui, mouseX, mouseY, partialTick);

        // The footer appears only after the buttons are halfway faded in.
        if (buttonAlpha > 0.50F) {
            // The footer fades in over the second half of the button fade, up to alpha 160. At
            // buttonAlpha 0.75, footerAlpha = 80.
            int footerAlpha = (int) (Math.min(1.0F, (buttonAlpha - 0.50F) * 2.0F) * 160.0F);
            Font font = Minecraft.m_91087_().f_91062_;
            gui.m_280056_(font, "Minecraft 1.20.1", 12, this.f_96544_ - 30, (footerAlpha << 24) | 0xE0E0E0, false);
            gui.m_280056_(font, "Dimensional Drifters ", 12, this.f_96544_ - 18, (footerAlpha << 24) | 0xE0E0E0, false);
        }
    }

    // Escape does not close the title screen.
    @Override
    public boolean m_6913_() {
        return false;
    }
}
