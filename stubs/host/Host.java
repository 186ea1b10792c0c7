// Stand-in for what Fabric Loader and Minecraft do to the mod; main plays an example session.
package host;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public final class Host {
    public static final class_310 client = class_310.method_1551();

    public static void load() throws Exception {
        try (var in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            // Each client entrypoint is read as a plain class name and built with its no-argument
            // constructor; Fabric Loader also accepts adapter objects and field or method
            // references.
            for (var mod : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints")
                    .getAsJsonArray("client"))
                ((ClientModInitializer) Class.forName(mod.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void press(int key) {
        // Escape always closes any screen here; in Minecraft the open screen decides whether
        // Escape closes it.
        if (key == GLFW.GLFW_KEY_ESCAPE)
            client.method_1507(null);
        for (class_304 binding : KeyBindingHelper.bindings)
            if (binding.code == key)
                binding.presses++;
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
    }

    public static List<String> frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
        if (client.field_1755 != null)
            client.field_1755.method_25394(context, 0, 0, 1.0f);
        return context.lines;
    }

    public static boolean click(double x, double y) {
        return client.field_1755 != null && client.field_1755.method_25402(x, y, 0);
    }

    public static boolean drag(double x, double y) {
        return client.field_1755 != null && client.field_1755.method_25403(x, y, 0, 0, 0);
    }

    public static boolean release(double x, double y) {
        return client.field_1755 != null && client.field_1755.method_25406(x, y, 0);
    }

    // Steve looks at Alex, 6 blocks ahead.
    public static class_1657 world() {
        client.field_1687 = new ArrayList<>();
        client.field_1724 = new class_1657(client.field_1687, "Steve", new class_243(0, 0, 0));
        class_1657 alex = new class_1657(client.field_1687, "Alex", new class_243(0, 0, 6));
        alex.mainHand = new class_1799("diamond_pickaxe", 1);
        class_9304 enchantments = new class_9304();
        enchantments.levels.put(new class_1887("Efficiency"), 5);
        enchantments.levels.put(new class_1887("Unbreaking"), 3);
        alex.mainHand.method_57379(class_9334.field_49633, enchantments);
        return alex;
    }

    public static void main(String[] args) throws Exception {
        load();
        world();
        print("Steve looks at Alex");
        press(GLFW.GLFW_KEY_J);
        tick();
        print("J");
        click(225, 110);
        drag(60, 40);
        release(60, 40);
        press(GLFW.GLFW_KEY_ESCAPE);
        print("Drag to 60,40, Escape");
        press(GLFW.GLFW_KEY_H);
        tick();
        print("H, action bar: " + client.field_1724.actionBar);
    }

    private static void print(String title) {
        System.out.println("== " + title);
        frame().forEach(System.out::println);
    }
}
