package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's entity render dispatcher: a renderer for each kind of entity. */
public class class_898 {
    public final Map<Class<?>, class_897<?>> renderers = new HashMap<>();

    public class_897<?> method_3953(class_1309 entity) {
        return renderers.get(entity.getClass());
    }
}
