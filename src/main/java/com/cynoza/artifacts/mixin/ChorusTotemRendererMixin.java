/*
 * Cancels another mod's totem renderer at its start whenever the stack being drawn is registered
 * as artifacts:chorus_totem, in any slot, and leaves every other item to that renderer.
 */
package com.cynoza.artifacts.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Suppresses Charm of Undying's TotemRenderer for Artifacts' Chorus Totem,
 * so it is not drawn in addition to the 3D keychain.
 */
@Mixin(targets = "com.illusivesoulworks.charmofundying.client.TotemRenderer", remap = false)
public class ChorusTotemRendererMixin {

    /**
     * With require = 0 the game still loads when the target class or method is absent, and the
     * handler is static to match the static target method.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void cancelFlatChorusTotemRender(
        class_1309 entity,
        class_583<? extends class_1309> model,
        class_4587 matrices,
        class_1799 stack,
        class_4597 vertexConsumers,
        int light,
        CallbackInfo ci) {
        if (stack == null || stack.method_7960()) {
            return;
        }

        // The check compares the registry id as a string, so no compile-time reference to the
        // Artifacts item class is needed.
        class_2960 key = class_7923.field_41178.method_10221(stack.method_7909());
        if (key != null && "artifacts:chorus_totem".equals(key.toString())) {
            ci.cancel();
        }
    }
}
