package net.minecraft;

/** Stand-in for Minecraft's living entity: its health only. */
public class class_1309 {
    private final float health;

    public class_1309(float health) {
        this.health = health;
    }

    public float method_6032() {
        return health;
    }
}
