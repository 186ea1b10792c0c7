// Stand-in for Minecraft's Items: an item is its id here.
package net.minecraft;

public class class_1802 {
    public static final String field_22022 = "netherite_sword";
}
