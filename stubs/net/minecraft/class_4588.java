package net.minecraft;

/** Stand-in for Minecraft's vertex consumer: takes each vertex's position. */
public interface class_4588 {
    void vertex(float x, float y, float z);
}
