package artifacts.integration.accessories;

/** Stand-in for Artifacts' Accessories integration: its accessory renderer, the target of a mixin. */
public class AccessoriesRenderingHandler {
    public static class ArtifactAccessoryRenderer {
    }
}
