package net.minecraft;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's model part: sends each cuboid's corners through the current matrix. */
public class class_630 {
    /** The part's own pivot and rotation. */
    public final Matrix4f pose = new Matrix4f();
    private final List<float[]> cuboids;

    public class_630(List<float[]> cuboids) {
        this.cuboids = cuboids;
    }

    /**
     * Light, overlay and color are ignored, unlike Minecraft, which writes them with each vertex.
     */
    public void method_22699(class_4587 matrices, class_4588 buffer, int light, int overlay, int color) {
        matrices.method_22903();
        method_22703(matrices);
        for (float[] c : cuboids) {
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f(c[0] + (i & 1) * c[3], c[1] + (i >> 1 & 1) * c[4], c[2] + (i >> 2 & 1) * c[5]);
                matrices.stack.peek().transformPosition(corner.div(16));
                buffer.vertex(corner.x, corner.y, corner.z);
            }
        }
        matrices.method_22909();
    }

    public void method_22703(class_4587 matrices) {
        matrices.stack.peek().mul(pose);
    }
}
