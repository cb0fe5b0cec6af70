package net.minecraft;

/** Stand-in for Minecraft's item renderer: the buffer look-up only; glint is not drawn. */
public class class_918 {
    public static class_4588 method_23181(class_4597 buffers, class_1921 layer, boolean solid, boolean glint) {
        return buffers.getBuffer(layer);
    }
}
