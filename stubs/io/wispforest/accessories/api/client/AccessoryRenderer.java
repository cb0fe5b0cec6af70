package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;

/** Stand-in for Accessories' renderer of a worn accessory. */
public interface AccessoryRenderer {
    <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices, class_583<M> parentModel,
        class_4597 vertexConsumers, int light, float limbSwing, float limbSwingAmount, float netHeadYaw,
        float ageInTicks, float headPitch, float partialTick);
}
