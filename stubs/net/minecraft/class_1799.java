package net.minecraft;

/** Stand-in for Minecraft's item stack: an item (null when empty), with or without glint. */
public record class_1799(class_1792 item, boolean glint) {
    public boolean method_7960() {
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7958() {
        return glint;
    }
}
