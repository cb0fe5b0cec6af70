package artifacts.equipment.client;

import artifacts.client.item.renderer.ArtifactRenderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;

/** Stand-in for Artifacts' registry of artifact renderers by item. */
public class EquipmentRenderingManager {
    private static final Map<class_1792, ArtifactRenderer> RENDERERS = new HashMap<>();

    public static void register(class_1792 item, ArtifactRenderer renderer) {
        RENDERERS.put(item, renderer);
    }

    public static ArtifactRenderer getArtifactRenderer(class_1792 item) {
        return RENDERERS.get(item);
    }
}
