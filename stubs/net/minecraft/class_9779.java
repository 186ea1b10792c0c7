// Stand-in for Minecraft's RenderTickCounter: frames are drawn at the end of the tick.
package net.minecraft;

public class class_9779 {
    public float getTickDelta(boolean ignoreFreeze) {
        return 1.0f;
    }
}
