// Stand-in for Minecraft 1.20.1's narratable element.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    void m_142291_(NarrationElementOutput output);
}
