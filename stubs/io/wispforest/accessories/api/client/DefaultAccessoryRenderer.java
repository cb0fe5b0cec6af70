package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7923;

/** Stand-in for Accessories' default renderer: draws the item flat, asking for the layer of the item's own id. */
public class DefaultAccessoryRenderer implements AccessoryRenderer {
    public static final DefaultAccessoryRenderer INSTANCE = new DefaultAccessoryRenderer();

    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices, class_583<M> parentModel,
        class_4597 vertexConsumers, int light, float limbSwing, float limbSwingAmount, float netHeadYaw,
        float ageInTicks, float headPitch, float partialTick) {
        vertexConsumers.getBuffer(class_1921.method_23578(class_7923.field_41178.method_10221(stack.method_7909())));
    }
}
