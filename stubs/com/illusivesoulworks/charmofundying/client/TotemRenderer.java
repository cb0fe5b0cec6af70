package com.illusivesoulworks.charmofundying.client;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7923;

/** Stand-in for Charm of Undying's totem renderer: draws the stack flat, asking for the layer of the item's own id. */
public class TotemRenderer {
    public static void render(class_1309 entity, class_583<? extends class_1309> model, class_4587 matrices, class_1799 stack,
        class_4597 vertexConsumers, int light) {
        vertexConsumers.getBuffer(class_1921.method_23578(class_7923.field_41178.method_10221(stack.method_7909())));
    }
}
