// Stand-in for Minecraft's Enchantment (class_1887).
package net.minecraft;

public class class_1887 {
    private final String name;

    public class_1887(String name) {
        this.name = name;
    }

    public static class_2561 method_8179(class_1887 enchantment, int level) {
        return class_2561.method_43470(enchantment.name + " " + level);
    }
}
