package com.cynoza.artifacts.mixin;

import com.cynoza.artifacts.client.ChorusTotemKeychainRenderer;

import io.wispforest.accessories.api.slot.SlotReference;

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
 * Replaces Artifacts' accessory rendering of the Chorus Totem with the animated
 * 3D keychain when it is worn in a charm slot. All other items and slots keep
 * the Artifacts rendering.
 */
@Mixin(targets = "artifacts.integration.accessories.AccessoriesRenderingHandler$ArtifactAccessoryRenderer", remap = false)
public class ArtifactAccessoryRendererMixin {

    /**
     * Injecting at HEAD means a cancel skips the whole original method; require = 0 leaves
     * Artifacts rendering unchanged if this target is not found.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    public <M extends class_1309> void onRender(
        class_1799 stack,
        SlotReference reference,
        class_4587 matrices,
        class_583<M> parentModel,
        class_4597 vertexConsumers,
        int light,
        float limbSwing, float limbSwingAmount, float netHeadYaw,
        float ageInTicks, float headPitch, float partialTick,
        CallbackInfo ci) {
        
        // Returning without cancelling lets the original Artifacts render run.
        if (stack == null || stack.method_7960()) return;

        // Check if this is the Chorus Totem
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Matches the exact id string also used for the client renderer registration.
        if (id != null && "artifacts:chorus_totem".equals(id.toString())) {
            String slotName = reference != null ? reference.slotName() : "";
            // Same charm test as the keychain renderer; if the two differ, a slot could be drawn
            // twice or not at all.
            boolean isCharmSlot = "charm".equals(slotName) || (slotName != null && slotName.contains("charm"));

            // If equipped in the Charm slot, we cancel the default Artifacts rendering
            // and draw the animated keychain instead
            if (isCharmSlot) {
                ChorusTotemKeychainRenderer.INSTANCE.renderKeychain(
                    stack,
                    reference != null ? reference.entity() : null,
                    matrices,
                    parentModel,
                    vertexConsumers,
                    light,
                    limbSwing, limbSwingAmount, netHeadYaw,
                    ageInTicks, headPitch, partialTick
                );
                // Cancelled only after drawing and only for charm slots; other slots fall through
                // to the Artifacts rendering.
                ci.cancel();
            }
        }
    }
}
