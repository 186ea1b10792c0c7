/*
 * Runs the HandItem client through Host: the client entrypoints load once, and each test builds a
 * world where Steve looks at Alex six blocks ahead, then drives key presses, ticks, mouse events
 * and frames. A frame comes back as a list of recorded draw calls on a 400 by 240 window, so the
 * assertions compare exact fill, text and item lines. Toggle state, HUD position, bindings and
 * listeners are all static, so they carry over between tests unless reset.
 */
package com.example.handitem;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class HandItemClientTest {
    static final class_310 client = Host.client;
    static final int H = GLFW.GLFW_KEY_H, J = GLFW.GLFW_KEY_J;
    class_1657 alex;

    @BeforeAll
    static void load() throws Exception {
        Host.load();
    }

    @BeforeEach
    void world() {
        alex = Host.world();
    }

    @AfterEach
    void putBack() {
        // These statics outlive a test, and the expected frames assume the HUD item sits at 0.55 x
        // 400 = 220 and 0.45 x 240 = 108.
        HandItemClient.renderingEnabled = true;
        HandItemClient.hudX = 0.55;
        HandItemClient.hudY = 0.45;
        client.method_1507(null);
    }

    /**
     * Host.press only queues a press, and the tick lets the end-of-tick listener read it.
     */
    static void press(int key) {
        Host.press(key);
        Host.tick();
    }

    @Test
    void loadRegistersNamedKeys() throws Exception {
        String names = new String(getClass().getResourceAsStream("/assets/handitem/lang/en_us.json").readAllBytes());
        for (class_304 key : KeyBindingHelper.bindings)
            assertTrue(names.contains('"' + key.translationKey + '"') && names.contains('"' + key.category + '"'));
        assertEquals(List.of("key.handitem.toggle 72 category.handitem.keys", "key.handitem.config 74 category.handitem.keys"),
                KeyBindingHelper.bindings.stream().map(key -> key.translationKey + " " + key.code + " " + key.category).toList());
    }

    @Test
    void hTogglesHudOncePerPressWithOrWithoutPlayer() {
        press(H);
        assertEquals("Hand item HUD: OFF", client.field_1724.actionBar.toString());
        assertEquals(List.of(), Host.frame());
        press(H);
        assertEquals("Hand item HUD: ON", client.field_1724.actionBar.toString());
        // Two queued presses and one tick give OFF and then ON again, so every pending press is
        // handled in the same tick.
        Host.press(H);
        press(H);
        assertTrue(HandItemClient.renderingEnabled);
        client.field_1724 = null;
        press(H);
        assertFalse(HandItemClient.renderingEnabled);
    }

    @Test
    void jOpensConfigScreenThatDrawsOnlyThePreview() {
        press(J);
        assertInstanceOf(HandItemClient.HudConfigScreen.class, client.field_1755);
        assertFalse(client.field_1755.method_25421());
        List<String> lines = Host.frame();
        assertEquals(List.of("fill 0,0 400,240 44000000", "fill 218,106 240,128 90000000",
                "item 1 netherite_sword \"Preview Sword\" 220,108"), List.of(lines.get(0), lines.get(3), lines.get(5)));
        // The first line is the screen's dim fill and Alex's name is absent, so the HUD draws
        // nothing while this screen is open.
        assertFalse(lines.toString().contains("Alex"));
    }

    @Test
    void hudShowsTargetItemAndFirstFiveEnchantments() {
        for (String name : List.of("Power", "Flame", "Mending", "Fire Protection"))
            alex.mainHand.method_57824(class_9334.field_49633).levels.put(new class_1887(name), 1);
        assertEquals(List.of("fill 218,106 316,162 90000000", "text \"Alex\" 238,98 FFFFFFFF",
                "item 1 diamond_pickaxe 220,108", "overlay 1 diamond_pickaxe 220,108",
                "text \"Efficiency 5\" 238,108 FFFFFFFF", "text \"Unbreaking 3\" 238,118 FFFFFFFF",
                "text \"Power 1\" 238,128 FFFFFFFF", "text \"Flame 1\" 238,138 FFFFFFFF",
                "text \"Mending 1\" 238,148 FFFFFFFF"), Host.frame());
    }

    @Test
    void onlyADragFromThePreviewMovesHudUntilRelease() {
        press(J);
        assertFalse(Host.click(10, 10));
        Host.drag(50, 50);
        // 225,110 lies inside the preview box from 218,106 to 240,128, so only this click starts a
        // drag.
        assertTrue(Host.click(225, 110));
        Host.drag(100, 60);
        Host.release(100, 60);
        Host.drag(300, 200);
        Host.press(GLFW.GLFW_KEY_ESCAPE);
        assertNull(client.field_1755);
        // The box at 98,58 puts the item at 100,60, the last drag point, so the 5,2 grab offset is
        // not kept and the drag after release has no effect.
        assertEquals("fill 98,58 196,84 90000000", Host.frame().get(0));
    }

    @Test
    void nothingDrawnWhenOffOrWithoutWorldPlayerTargetOrItem() {
        for (Runnable change : List.<Runnable>of(() -> alex.spectator = true,
                () -> client.field_1724.look = new class_243(1, 0, 0), () -> client.field_1687.remove(alex),
                () -> alex.mainHand = new class_1799("air", 0), () -> client.field_1687 = null,
                () -> client.field_1724 = null, () -> HandItemClient.renderingEnabled = false)) {
            alex = Host.world();
            change.run();
            assertEquals(List.of(), Host.frame());
        }
    }
}
