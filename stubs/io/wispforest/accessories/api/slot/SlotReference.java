package io.wispforest.accessories.api.slot;

import net.minecraft.class_1309;

/** Stand-in for Accessories' slot reference: the wearer, the slot's name and index. */
public record SlotReference(class_1309 entity, String slotName, int slot) {
}
