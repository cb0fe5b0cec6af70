package com.cynoza.artifacts.client;

import artifacts.client.item.renderer.ArtifactRenderer;
import artifacts.equipment.client.EquipmentRenderingManager;

import com.cynoza.artifacts.client.model.ChorusTotemKeychainModel;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.client.DefaultAccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.joml.Quaternionf;

/**
 * Renders the Chorus Totem in Accessories slots.
 * Chorus Totem (charm slot): Hanging animation with walking sway and low-health shake
 */
public class ChorusTotemKeychainRenderer implements AccessoryRenderer {

    /**
     * One shared, stateless instance, handed out both by the registry supplier and by the
     * Artifacts mixin.
     */
    public static final ChorusTotemKeychainRenderer INSTANCE = new ChorusTotemKeychainRenderer();

    /**
     * Renders the keychain with an animated hanging effect.
     */
    public <M extends class_1309> void renderKeychain(
        class_1799 stack,
        class_1309 entity,
        class_4587 matrices,
        class_583<M> parentModel,
        class_4597 vertexConsumers,
        int light,
        float limbSwing, float limbSwingAmount, float netHeadYaw,
        float ageInTicks, float headPitch, float partialTick) {

        // Returns before the push below, so the matrix stack is left untouched when nothing can be
        // drawn.
        if (matrices == null || vertexConsumers == null) return;

        // Every transform below stays inside this push; the matching pop at the end must stay on
        // every path, or later renders inherit the offset.
        matrices.method_22903();

        // Follow the body of the wearer's model: the parent model when it is humanoid,
        // otherwise the model of the entity's renderer if that one is humanoid.
        if (parentModel instanceof class_572) {
            ((class_572<?>) parentModel).field_3391.method_22703(matrices);
        } else {
            // Any failure while looking up the entity's renderer is swallowed, and the keychain is
            // then placed relative to the stack as given.
            try {
                if (entity != null) {
                    class_897<?> renderer = class_310.method_1551().method_1561().method_3953(entity);
                    if (renderer instanceof class_922) {
                        class_583<?> entityModel = ((class_922<?, ?>) renderer).method_4038();
                        if (entityModel instanceof class_572) {
                            ((class_572<?>) entityModel).field_3391.method_22703(matrices);
                        }
                    }
                }
            } catch (Throwable ignored) {}
        }

        // Hanging position anchor relative to the body.
        matrices.method_46416(-0.26f, 0.65f, -0.04f);
        // Each rotation applies in the frame left by the one before, so anchor, tilt, sway and
        // shake must stay in this order.
        matrices.method_22907(new Quaternionf().rotateY((float) Math.toRadians(25)));

        // Walking sway plus a slow idle swing
        float swingX = (float) Math.sin(limbSwing * 0.6662f) * 0.22f * Math.min(limbSwingAmount, 1.0f);
        // limbSwingAmount is capped at 1, so walking sway never exceeds 0.22 rad on X; the idle
        // swing adds at most 0.02 rad with a period of about 78.5 ticks (2π / 0.08).
        float idleX = (float) Math.sin(ageInTicks * 0.08f) * 0.02f;
        matrices.method_22907(new Quaternionf().rotateX(swingX + idleX));

        // Cosine of the same phase puts Z a quarter cycle behind X, up to 0.08 rad on top of a
        // fixed 8 degree tilt.
        float swingZ = (float) Math.cos(limbSwing * 0.6662f) * 0.08f * Math.min(limbSwingAmount, 1.0f);
        matrices.method_22907(new Quaternionf().rotateZ((float) Math.toRadians(8) + swingZ));

        // Shake when health is low
        if (entity != null && entity.method_6032() <= 6.0f) {
            // Up to 0.15 rad per axis; the rates 2.5 and 3.0 keep the X and Z shakes out of step.
            // With no entity there is no shake.
            float shakeX = (float) Math.sin(ageInTicks * 2.5f) * 0.15f;
            float shakeZ = (float) Math.cos(ageInTicks * 3.0f) * 0.15f;
            matrices.method_22907(new Quaternionf().rotateX(shakeX).rotateZ(shakeZ));
        }

        // Scaling comes after positioning, so the anchor offsets are unscaled while the model
        // shrinks to 70 percent.
        matrices.method_22905(0.7f, 0.7f, 0.7f);

        // Render 3D keychain model
        ChorusTotemKeychainModel.getInstance().render(matrices, vertexConsumers, light, stack.method_7958());
        
        matrices.method_22909();
    }

    @Override
    public <M extends class_1309> void render(
        class_1799 stack,
        SlotReference reference,
        class_4587 matrices,
        class_583<M> parentModel,
        class_4597 vertexConsumers,
        int light,
        float limbSwing, float limbSwingAmount, float netHeadYaw,
        float ageInTicks, float headPitch, float partialTick) {

        // An empty stack draws nothing in any slot.
        if (stack == null || stack.method_7960()) return;

        String slotName = reference != null ? reference.slotName() : "";
        // Any slot name containing "charm" counts, not only the exact name; a null slot name
        // counts as not a charm slot.
        boolean isCharmSlot = "charm".equals(slotName) || (slotName != null && slotName.contains("charm"));

        // render the animated 3D keychain if in the Accessories charm slot
        if (isCharmSlot) {
            // Without a slot reference the entity is null, which skips the renderer fallback and
            // the low-health shake.
            renderKeychain(stack, reference != null ? reference.entity() : null, matrices, parentModel, vertexConsumers, light, 
                limbSwing, limbSwingAmount, netHeadYaw, ageInTicks, headPitch, partialTick);
        } else {
            // All other slots use the item's Artifacts renderer, falling back to the default accessory renderer
            ArtifactRenderer artifactRenderer = EquipmentRenderingManager.getArtifactRenderer(stack.method_7909());
            // The Artifacts renderer needs the reference's entity and slot, so without a reference
            // the default renderer is used even if an Artifacts renderer exists.
            if (artifactRenderer != null && reference != null) {
                artifactRenderer.renderVisible(stack, reference.entity(), reference.slot(), matrices, vertexConsumers, light, 
                    limbSwing, limbSwingAmount, netHeadYaw, ageInTicks, headPitch, partialTick);
            } else {
                DefaultAccessoryRenderer.INSTANCE.render(stack, reference, matrices, parentModel, vertexConsumers, light, 
                    limbSwing, limbSwingAmount, netHeadYaw, ageInTicks, headPitch, partialTick);
            }
        }
    }
}
