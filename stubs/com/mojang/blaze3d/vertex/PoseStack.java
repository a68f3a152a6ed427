// Stand-in for Minecraft 1.20.1's pose stack: translation and scale only, as {x, y, scaleX, scaleY}.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new float[] {0.0F, 0.0F, 1.0F, 1.0F});
    }

    public float[] top() {
        return this.poses.peek();
    }

    public void m_85836_() {
        this.poses.push(this.top().clone());
    }

    public void m_85849_() {
        this.poses.pop();
    }

    /**
     * Ignores z, which the real pose stack also translates by.
     */
    public void m_252880_(float x, float y, float z) {
        float[] pose = this.top();
        pose[0] += x * pose[2];
        pose[1] += y * pose[3];
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = this.top();
        pose[2] *= x;
        pose[3] *= y;
    }
}
