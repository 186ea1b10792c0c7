// Stand-in for Minecraft's MinecraftClient, with its scaled window size.
package net.minecraft;

import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public List<class_1297> field_1687;
    public class_1657 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public int width = 400, height = 240;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    /**
     * This only assigns the screen; Minecraft also notifies the old screen and initialises the new
     * one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }
}
