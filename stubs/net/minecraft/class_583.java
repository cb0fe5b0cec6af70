package net.minecraft;

/** Stand-in for Minecraft's entity model. */
public class class_583<T> {
}
