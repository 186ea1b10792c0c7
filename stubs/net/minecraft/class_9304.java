// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

public class class_9304 {
    /**
     * Publicly mutable here, unlike Minecraft's immutable enchantments component.
     */
    public final Object2IntLinkedOpenHashMap<class_1887> levels = new Object2IntLinkedOpenHashMap<>();

    public boolean method_57543() {
        return levels.isEmpty();
    }

    public Iterable<Object2IntMap.Entry<class_1887>> method_57539() {
        return levels.object2IntEntrySet();
    }
}
