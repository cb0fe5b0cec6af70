package net.minecraft;

/** Stand-in for Minecraft's model part data: a child's cuboids join its parent's, as transforms are not kept. */
public class class_5610 extends class_5606 {
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        cuboids.addAll(builder.cuboids);
        return this;
    }
}
