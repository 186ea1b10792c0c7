/*
 * Shows a HUD box with the stack from method_6047 of the player the camera is aimed at, that
 * player's name and up to five enchantment lines, searching up to 256 units away.
 * onInitializeClient registers two key bindings on H and J. It checks them at the end of each
 * client tick to flip renderingEnabled or to open HudConfigScreen, and it hooks onHudRender into
 * HudRenderCallback. Each frame, onHudRender finds a target with getTargetedPlayer and passes the
 * stack to renderHudOverlay, which HudConfigScreen also calls with a preview sword. Both paths
 * read the static hudX and hudY fractions, and dragging in the config screen rewrites them for the
 * next frame.
 */
package com.example.handitem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

public class HandItemClient implements ClientModInitializer {
    /**
     * Starts true so the HUD shows before any key is pressed. Every frame of onHudRender reads it.
     */
    public static boolean renderingEnabled = true;
    private static class_304 toggleKey;
    private static class_304 configKey;

    // HUD position (0.0-1.0 for percentage-based positioning)
    public static double hudX = 0.55; // Just right of the screen center
    /**
     * Each fraction is multiplied by the current scaled width or height and truncated to int, so
     * on a 1920-wide context hudX 0.55 gives x = 1056.
     */
    public static double hudY = 0.45; // Center-ish vertically

    @Override
    public void onInitializeClient() {
        // The bindings sit in static fields so the tick lambda can poll them after registration.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.handitem.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "category.handitem.keys"));

        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.handitem.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_J,
                "category.handitem.keys"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result from method_1436 flips the flag once, so an even number of true
            // results in one tick leaves it unchanged and the message shows the final state.
            while (toggleKey.method_1436()) {
                renderingEnabled = !renderingEnabled;
                // With no field_1724 the message is skipped, but the flag still changes.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470("Hand item HUD: " + (renderingEnabled ? "ON" : "OFF")),
                            true);
                }
            }

            while (configKey.method_1436()) {
                // Each press builds a new screen, so its dragging flag starts false, while hudX
                // and hudY live on the outer class and carry over.
                client.method_1507(new HudConfigScreen());
            }
        });

        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 context, class_9779 tickCounter) {
        if (!renderingEnabled)
            return;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        // HudConfigScreen draws its own preview at the same fractions, so drawing here as well
        // would show two boxes.
        if (client.field_1755 instanceof HudConfigScreen) {
            return; // Don't render in config screen, preview is separate
        }

        // The tick delta interpolates the camera position and direction used for the ray below.
        float tickDelta = getTickDelta(tickCounter);
        class_1657 targetedPlayer = getTargetedPlayer(client, tickDelta);

        if (targetedPlayer == null)
            return;

        class_1799 stack = targetedPlayer.method_6047();
        if (stack == null || stack.method_7960()) {
            // Nothing is rendered for an empty hand
            return;
        }

        renderHudOverlay(context, client, stack, targetedPlayer.method_5477(), (int) (context.method_51421() * hudX),
                (int) (context.method_51443() * hudY));
    }

    // Reflectively cached tick method
    private static Method tickMethod = null;

    /**
     * Looks up getTickProgress(boolean) first, then getTickDelta(boolean), by reflection on the
     * runtime class, and caches whichever is found in tickMethod for later frames.
     */
    private static float getTickDelta(class_9779 tickCounter) {
        if (tickMethod == null) {
            try {
                // Try the newer method name first
                tickMethod = tickCounter.getClass().getMethod("getTickProgress", boolean.class);
            } catch (NoSuchMethodException e) {
                try {
                    // Fallback to older names
                    tickMethod = tickCounter.getClass().getMethod("getTickDelta", boolean.class);
                } catch (NoSuchMethodException ex) {
                    // tickMethod stays null on this path, so the lookup is tried again on the next
                    // frame.
                    return 0.0f; // Fallback if both fail
                }
            }
        }

        try {
            // invoke returns a boxed Float that the cast unboxes. Any failure of the call yields
            // 0.
            return (float) tickMethod.invoke(tickCounter, true);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static void renderHudOverlay(class_332 context, class_310 client, class_1799 stack,
            class_2561 name, int x, int y) {
        class_327 textRenderer = client.field_1772;

        List<class_2561> enchantsList = getEnchantmentsTexts(stack);

        // Layout: icon (16x16) at x, y; name above; enchantment lines to the right of the icon,
        // 10 pixels apart, all on a padded background.

        int iconSize = 16;
        int padding = 2;

        int maxTextWidth = 0;
        for (class_2561 t : enchantsList) {
            maxTextWidth = Math.max(maxTextWidth, textRenderer.method_27525(t));
        }

        // Gap and text width are only added when there are enchantments
        int totalWidth = iconSize + (maxTextWidth > 0 ? 4 + maxTextWidth : 0) + 2 * padding;

        // Height gives 10 pixels per line against the 16-pixel icon: three enchantments give
        // max(16, 30) + 4 = 34 and none give 20. With line widths 60 and 80, the width above is 16
        // + 4 + 80 + 4 = 104.
        int totalHeight = Math.max(iconSize, enchantsList.size() * 10) + 2 * padding;

        // Draw Background
        context.method_25294(x - padding, y - padding, x + totalWidth, y + totalHeight, 0x90000000);

        // Render Player Name
        context.method_27535(textRenderer, name, x + iconSize + 2, y - 10, 0xFFFFFFFF);

        // Render Item
        context.method_51427(stack, x, y);
        context.method_51431(textRenderer, stack, x, y); // Durability/Stack

        // Render Enchantments
        int textStartX = x + iconSize + 2;
        int textY = y;
        for (class_2561 t : enchantsList) {
            context.method_27535(textRenderer, t, textStartX, textY, 0xFFFFFFFF);
            textY += 10;
        }
    }

    /**
     * Returns null when there is no camera or when no entity passes the filter.
     */
    private class_1657 getTargetedPlayer(class_310 client, float tickDelta) {
        class_1297 camera = client.method_1560();
        if (camera == null)
            return null;

        double maxDist = 256.0;
        class_243 cameraPos = camera.method_5836(tickDelta);
        class_243 rotationVec = camera.method_5828(tickDelta);
        // End point of the ray: the camera position plus the direction scaled by 256.
        class_243 maxEndPos = cameraPos.method_1031(rotationVec.field_1352 * maxDist, rotationVec.field_1351 * maxDist,
                rotationVec.field_1350 * maxDist);

        class_238 box = camera.method_5829().method_18804(rotationVec.method_1021(maxDist)).method_1009(1.0, 1.0, 1.0);

        // The filter rejects client.field_1724, so the local player never targets itself, and the
        // last argument is 256 squared, 65536.
        class_3966 hitResult = class_1675.method_18075(
                camera,
                cameraPos,
                maxEndPos,
                box,
                (entity) -> entity instanceof class_1657 && entity != client.field_1724 && !entity.method_7325(),
                maxDist * maxDist);

        // The cast holds because the filter accepts only class_1657 instances.
        return hitResult != null ? (class_1657) hitResult.method_17782() : null;
    }

    private static List<class_2561> getEnchantmentsTexts(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        class_9304 enchants = stack.method_57824(class_9334.field_49633);
        if (enchants == null || enchants.method_57543())
            return lines;

        int count = 0;
        // The limit is checked before adding, so with seven entries the sixth pass returns after
        // five lines. Line order follows the iteration of method_57539.
        for (var entry : enchants.method_57539()) {
            if (count >= 5)
                return lines; // Limit to 5
            lines.add(class_1887.method_8179(entry.getKey(), entry.getIntValue()));
            count++;
        }
        return lines;
    }

    /**
     * Lets the user place the HUD by dragging a preview drawn with the same renderHudOverlay call
     * and the same fractions as the live HUD.
     */
    public static class HudConfigScreen extends class_437 {
        private boolean dragging = false;
        private final class_1799 previewStack = new class_1799(class_1802.field_22022);

        protected HudConfigScreen() {
            super(class_2561.method_43470("HUD Configuration"));
            // Custom name for preview
            previewStack.method_57379(class_9334.field_49631, class_2561.method_43470("Preview Sword"));
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            super.method_25394(context, mouseX, mouseY, delta);
            // The translucent tint is drawn after super, so it covers what super drew.
            context.method_25294(0, 0, this.field_22789, this.field_22790, 0x44000000);

            context.method_25300(this.field_22793, "Drag the HUD to reposition it", this.field_22789 / 2, 20,
                    0xFFFFFF);
            context.method_25300(this.field_22793, "Press ESC to save and close", this.field_22789 / 2, 35,
                    0xAAAAAA);

            // Render Preview
            int x = (int) (this.field_22789 * hudX);
            // Uses the same truncation as onHudRender, so the preview sits where the live HUD will
            // appear.
            int y = (int) (this.field_22790 * hudY);

            // Use the static HUD render method with dummy player
            renderHudOverlay(context, this.field_22787, previewStack, class_2561.method_43470("Example Player"), x,
                    y);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // The hit area is a fixed box from 5 left to 100 right and 15 above to 60 below the
            // anchor, whatever size the box is drawn at. Clicks outside it go to super.
            int x = (int) (this.field_22789 * hudX);
            int y = (int) (this.field_22790 * hudY);

            // Check if clicked inside preview area roughly
            if (mouseX >= x - 5 && mouseX <= x + 100 && mouseY >= y - 15 && mouseY <= y + 60) {
                dragging = true;
                return true;
            }
            return super.method_25402(mouseX, mouseY, button);
        }

        @Override
        public boolean method_25406(double mouseX, double mouseY, int button) {
            // Any release ends a drag, whichever button it is.
            dragging = false;
            return super.method_25406(mouseX, mouseY, button);
        }

        @Override
        public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
            if (dragging) {
                // The anchor jumps to the cursor instead of moving by deltaX and deltaY: on an
                // 800-wide screen mouseX 400 sets hudX to 0.5.
                hudX = mouseX / this.field_22789;
                hudY = mouseY / this.field_22790;
                return true;
            }
            // When no drag is active, the event passes to super unchanged.
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }

        @Override
        public boolean method_25421() {
            return false;
        }
    }
}
