// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final String item;
    public final int count;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(String item) {
        this(item, 1);
    }

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count decides here; Minecraft also treats an air stack as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9334<T> type, T value) {
        components.put(type, value);
    }

    @Override
    public String toString() {
        class_2561 name = method_57824(class_9334.field_49631);
        return count + " " + item + (name != null ? " \"" + name + "\"" : "");
    }
}
