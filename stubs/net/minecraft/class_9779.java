// Stand-in for Minecraft's RenderTickCounter (class_9779): each frame is drawn at the end of its tick.
package net.minecraft;

public class class_9779 {
    public float getTickDelta(boolean ignoreFreeze) {
        return 1.0f;
    }
}
