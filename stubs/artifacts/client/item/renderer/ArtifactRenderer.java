package artifacts.client.item.renderer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/** Stand-in for Artifacts' renderer of a worn artifact. */
public interface ArtifactRenderer {
    void renderVisible(class_1799 stack, class_1309 entity, int slotIndex, class_4587 matrices, class_4597 vertexConsumers,
        int light, float limbSwing, float limbSwingAmount, float netHeadYaw, float ageInTicks, float headPitch, float partialTick);
}
