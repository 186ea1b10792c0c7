// Stand-in for Minecraft's Screen, with no widgets, sized to the scaled window.
package net.minecraft;

public class class_437 {
    protected final class_310 field_22787 = class_310.method_1551();
    protected final class_327 field_22793 = field_22787.field_1772;
    public final int field_22789 = field_22787.width, field_22790 = field_22787.height;

    /**
     * The title is dropped; Minecraft keeps it for the screen.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }
}
