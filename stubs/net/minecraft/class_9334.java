// Stand-in for Minecraft's DataComponentTypes; its constants are the component types too.
package net.minecraft;

public class class_9334<T> {
    public static final class_9334<class_9304> field_49633 = new class_9334<>();
    public static final class_9334<class_2561> field_49631 = new class_9334<>();
}
