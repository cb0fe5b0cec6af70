package io.wispforest.accessories.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1792;

/** Stand-in for Accessories' registry of accessory renderers by item. */
public class AccessoriesRendererRegistry {
    private static final Map<class_1792, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();

    public static void registerRenderer(class_1792 item, Supplier<AccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static AccessoryRenderer getRenderer(class_1792 item) {
        return RENDERERS.getOrDefault(item, () -> DefaultAccessoryRenderer.INSTANCE).get();
    }
}
