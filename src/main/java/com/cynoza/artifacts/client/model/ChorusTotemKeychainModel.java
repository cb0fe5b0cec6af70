/*
 * Builds a small cube model of the Chorus Totem hanging from a ring and draws it with its own
 * texture. create puts seven boxes into one part named charm on a 32 by 32 texture. getInstance
 * keeps the first model it builds for reuse. render draws that part under the caller's current
 * matrix, with optional glint.
 */
package com.cynoza.artifacts.client.model;

import com.cynoza.artifacts.ArtifactsCharmCompat;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_918;

/**
 * Simple 3D Model class for Chorus Totem Keychain.
 */
public class ChorusTotemKeychainModel {

    public static final class_2960 TEXTURE = class_2960.method_60655(ArtifactsCharmCompat.MOD_ID, "textures/entity/chorus_totem_keychain.png");

    private final class_630 root;
    private static ChorusTotemKeychainModel instance;

    public ChorusTotemKeychainModel(class_630 root) {
        this.root = root;
    }

    /**
     * The model is built on the first call and the same object is returned afterwards; calling
     * create directly builds a separate model that is not cached.
     */
    public static ChorusTotemKeychainModel getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    /**
     * Builds the model parts to replicate standard chorus totem shape.
     */
    public static ChorusTotemKeychainModel create() {
        class_5609 meshDefinition = new class_5609();
        class_5610 partDefinition = meshDefinition.method_32111();

        // All boxes go into this one builder, so they form a single part and move together; the
        // ring starts at y 0 and the foot ends at y 8.5 (7.5 plus height 1).
        class_5606 cubeBuilder = class_5606.method_32108();

        // Attachment ring
        cubeBuilder.method_32101(0, 0).method_32097(-1.0f, 0.0f, -0.5f, 2.0f, 0.5f, 1.0f);
        cubeBuilder.method_32101(6, 0).method_32097(0.5f, 0.5f, -0.5f, 0.5f, 1.0f, 1.0f);
        cubeBuilder.method_32101(10, 0).method_32097(-1.0f, 0.5f, -0.5f, 0.5f, 1.0f, 1.0f);

        // Chorus body head
        cubeBuilder.method_32101(0, 4).method_32097(-2.0f, 1.5f, -1.5f, 4.0f, 3.0f, 3.0f);

        // Chorus body neck
        cubeBuilder.method_32101(0, 11).method_32097(-1.5f, 4.5f, -1.0f, 3.0f, 3.0f, 2.0f);

        // Chorus arms
        cubeBuilder.method_32101(15, 4).method_32097(-2.5f, 4.5f, -1.0f, 1.0f, 3.0f, 2.0f);
        // Both arms reuse texture offset 15, 4, so they show the same texture area while sitting
        // on opposite sides at x -2.5 and 1.5.
        cubeBuilder.method_32101(15, 4).method_32097(1.5f, 4.5f, -1.0f, 1.0f, 3.0f, 2.0f);

        // Chorus body foot
        cubeBuilder.method_32101(15, 10).method_32097(-1.5f, 7.5f, -1.0f, 3.0f, 1.0f, 2.0f);

        partDefinition.method_32117("charm", cubeBuilder, class_5603.field_27701);

        // The 32 by 32 size must match the texture file, because every texture offset above is
        // read in that grid.
        class_5607 layerDefinition = class_5607.method_32110(meshDefinition, 32, 32);
        return new ChorusTotemKeychainModel(layerDefinition.method_32109());
    }

    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, boolean glint) {
        class_4588 vertexConsumer = class_918.method_23181(vertexConsumers, class_1921.method_23578(TEXTURE), false, glint);
        root.method_22699(matrices, vertexConsumer, light, class_4608.field_21444, -1);
    }
}
