package net.minecraft;

/** Stand-in for Minecraft's model transform: no pivot nor rotation. */
public class class_5603 {
    public static final class_5603 field_27701 = new class_5603();
}
