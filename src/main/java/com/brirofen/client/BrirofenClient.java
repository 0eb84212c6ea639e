/*
 * Client entry point. onInitializeClient registers renderers for the bolt and shield entity types,
 * calls register on BrirofenHudRenderer and BrirofenSpellHud, maps the amethyst cluster block to
 * class_1921.method_23581(), and adds two end-of-tick handlers. The first handler turns
 * mouse-button releases into spell clicks while a BrirofenScrollItem is held, sharing the
 * blockingLeft, blockingRight and lastClick fields with BrirofenSpellHud. The second handler opens
 * BrirofenMenuScreen when openMenuKey reports a press.
 */
package com.brirofen.client;

import com.brirofen.BrirofenBlocks;
import com.brirofen.BrirofenEntityTypes;
import com.brirofen.BrirofenScrollItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BrirofenClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the handler that reads it is registered, so that
     * handler never sees null.
     */
    public static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        // Renderers de entidades
        EntityRendererRegistry.register(BrirofenEntityTypes.BRIROFEN_BOLT, BrirofenBoltRenderer::new);

        BrirofenHudRenderer.register();

        BlockRenderLayerMap.INSTANCE.putBlock(BrirofenBlocks.BRIROFEN_AMETHYST_CLUSTER, class_1921.method_23581());

        BrirofenSpellHud.register();

        EntityRendererRegistry.register(BrirofenEntityTypes.BRIROFEN_SHIELD, BrirofenShieldRenderer::new);

        // Click para hechizos
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // When this returns early the blocking flags are left as they are, so a press recorded
            // earlier is still pending once ticks resume.
            if (client.field_1724 == null || client.field_1755 != null) return;

            class_1799 heldItem = client.field_1724.method_6047();
            boolean holdingScroll = !heldItem.method_7960() && heldItem.method_7909() instanceof BrirofenScrollItem;

            // Letting go of the scroll clears both pending presses, so switching items mid-press
            // never fires a spell on release.
            if (!holdingScroll) {
                BrirofenSpellHud.blockingLeft  = false;
                BrirofenSpellHud.blockingRight = false;
                return;
            }

            long window = client.method_22683().method_4490();
            boolean leftDown  = GLFW.glfwGetMouseButton(window,
                GLFW.GLFW_MOUSE_BUTTON_LEFT)  == GLFW.GLFW_PRESS;
            boolean rightDown = GLFW.glfwGetMouseButton(window,
                GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;

            // A click fires on the first tick a button is up after a tick where it was down.
            // Because of the else, if both buttons are released in the same tick, only the left
            // one fires. The right flag stays set and fires on the next tick, since rightDown is
            // still false then.
            if (!leftDown && BrirofenSpellHud.blockingLeft) {
                BrirofenSpellHud.blockingLeft = false;
                BrirofenSpellHud.onMouseClick(true);
                BrirofenSpellHud.lastClick = "";
            } else if (!rightDown && BrirofenSpellHud.blockingRight) {
                BrirofenSpellHud.blockingRight = false;
                BrirofenSpellHud.onMouseClick(false);
                BrirofenSpellHud.lastClick = "";
            }

            // These are set after the release check, so a button that is held keeps its flag, and
            // its release is seen only on a later tick.
            if (leftDown)  BrirofenSpellHud.blockingLeft  = true;
            if (rightDown) BrirofenSpellHud.blockingRight = true;
        });

        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.brirofen.open_menu",
            GLFW.GLFW_KEY_X,
            "key.categories.brirofen"
        ));

        // method_1436 is polled once per tick; each time it returns true while a player exists, a
        // new BrirofenMenuScreen is opened.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openMenuKey.method_1436() && client.field_1724 != null) {
                client.method_1507(new BrirofenMenuScreen());
            }
        });
    }
}
