// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public record class_1887(String name) {
    /**
     * The level is always a plain number here; Minecraft uses Roman numerals.
     */
    public static class_2561 method_8179(class_1887 enchantment, int level) {
        return class_2561.method_43470(enchantment.name + " " + level);
    }
}
