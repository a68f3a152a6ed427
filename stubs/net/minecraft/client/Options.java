// Stand-in for Minecraft 1.20.1's game options.
package net.minecraft.client;

public class Options {
}
