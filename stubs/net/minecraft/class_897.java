package net.minecraft;

/** Stand-in for Minecraft's entity renderer. */
public class class_897<T> {
}
