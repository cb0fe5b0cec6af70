package net.minecraft;

/** Stand-in for Minecraft's living entity renderer: its model. */
public class class_922<T, M extends class_583<T>> extends class_897<T> {
    private final M model;

    public class_922(M model) {
        this.model = model;
    }

    public M method_4038() {
        return model;
    }
}
