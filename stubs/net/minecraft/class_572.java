package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's humanoid model: its body part. */
public class class_572<T> extends class_583<T> {
    public final class_630 field_3391 = new class_630(List.of());
}
