// Stand-in for Minecraft's DrawContext: no renderer, each call is written down as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public int method_51421() {
        return class_310.method_1551().width;
    }

    public int method_51443() {
        return class_310.method_1551().height;
    }

    /**
     * The corners are recorded as given; Minecraft reorders them when x1 > x2 or y1 > y2.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color));
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        lines.add(String.format("text \"%s\" %d,%d %08X", text, x, y, color));
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        class_2561 literal = class_2561.method_43470(text);
        method_27535(textRenderer, literal, centerX - textRenderer.method_27525(literal) / 2, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        lines.add(String.format("item %s %d,%d", stack, x, y));
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        lines.add(String.format("overlay %s %d,%d", stack, x, y));
    }
}
