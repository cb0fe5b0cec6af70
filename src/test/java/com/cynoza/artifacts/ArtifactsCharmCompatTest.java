/*
 * Tests the mod by recording what it draws. Each render layer requested adds its texture id to
 * drawn, and each vertex adds its coordinates, so every test compares drawn output. ExampleClient
 * supplies the registered items, the entrypoint start-up and Charm of Undying's call path. The
 * tests cover start-up, the charm tag, how the keychain moves, which renderer draws each item in
 * each slot, and when the other mods' renderers are cancelled. Static registries are shared
 * between tests, but drawn is not.
 */
package com.cynoza.artifacts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import artifacts.equipment.client.EquipmentRenderingManager;

import com.cynoza.artifacts.client.ArtifactsCharmCompatClient;
import com.cynoza.artifacts.client.ChorusTotemKeychainRenderer;
import com.cynoza.artifacts.mixin.ArtifactAccessoryRendererMixin;
import com.cynoza.artifacts.mixin.ChorusTotemRendererMixin;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ArtifactsCharmCompatTest {

    /**
     * Texture id of the keychain's layer. Its presence in drawn shows the keychain itself was
     * rendered, not a flat item.
     */
    static final String KEYCHAIN = "artifacts_charm_compat:textures/entity/chorus_totem_keychain.png";
    static final class_1799 TOTEM = new class_1799(ExampleClient.CHORUS_TOTEM, false);
    /**
     * These tests register no Artifacts renderer for this item, so it falls back to the default
     * flat drawing of its own id.
     */
    static final class_1799 OTHER = new class_1799(ExampleClient.register("cloud_in_a_bottle"), false);
    /**
     * Health 20; a wearer with health 6 serves as the low-health case.
     */
    static final class_1309 PLAYER = new class_1309(20);

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    final List<String> drawn = new ArrayList<>();
    final class_4597 buffers = layer -> {
        drawn.add(layer.texture().toString());
        // Because each vertex is recorded as a string, two lists differ whenever any corner moves,
        // which the motion test relies on.
        return (x, y, z) -> drawn.add(x + " " + y + " " + z);
    };

    /**
     * A null slot name means no slot reference at all. Light 0 and ageInTicks 10 match what
     * keychain passes.
     */
    void render(class_1799 stack, String slot, int index) {
        ChorusTotemKeychainRenderer.INSTANCE.render(stack, slot == null ? null : new SlotReference(PLAYER, slot, index),
            new class_4587(), new class_572<>(), buffers, 0, 0, 0, 0, 10, 0, 0);
    }

    /**
     * Calls renderKeychain directly with limbSwing 1. Clearing first and copying afterwards means
     * the result holds only this call's output, and later calls cannot change it.
     */
    List<String> keychain(class_1309 entity, class_583<class_1309> model, float limbSwingAmount) {
        drawn.clear();
        ChorusTotemKeychainRenderer.INSTANCE.renderKeychain(TOTEM, entity, new class_4587(), model, buffers, 0, 1, limbSwingAmount, 0, 10, 0, 0);
        return List.copyOf(drawn);
    }

    @Test
    void startCallsTheEntrypointsAndReachesTheMixins() throws Exception {
        // Order matters: main entrypoint, then client entrypoint, then the client mixins in the
        // order the mixin config lists them.
        assertEquals(List.of(ArtifactsCharmCompat.class, ArtifactsCharmCompatClient.class, ArtifactAccessoryRendererMixin.class,
            ChorusTotemRendererMixin.class), ExampleClient.start());
    }

    @Test
    void charmTagListsTheChorusTotem() throws Exception {
        String tag = ExampleClient.read("data/accessories/tags/item/charm.json");
        // With replace false, the entry adds to the charm tag that other data packs define instead
        // of overwriting it.
        assertTrue(tag.contains("\"replace\": false") && tag.contains("\"artifacts:chorus_totem\""));
    }

    @Test
    void keychainFollowsTheBodySwaysAndShakesAtLowHealth() {
        class_572<class_1309> humanoid = new class_572<>();
        // Baseline with no swing, full health and an unrotated body; its first entry must be the
        // keychain layer.
        List<String> still = keychain(PLAYER, humanoid, 0);
        assertEquals(KEYCHAIN, still.get(0));
        // A limbSwingAmount of 1 must move at least one vertex.
        assertNotEquals(still, keychain(PLAYER, humanoid, 1));
        // Health 6 instead of 20 must change the vertices, which is the low-health shake.
        assertNotEquals(still, keychain(new class_1309(6), humanoid, 0));

        // Tilting the body part's pose must carry the keychain with it.
        humanoid.field_3391.pose.rotateX(0.5f);
        List<String> bent = keychain(PLAYER, humanoid, 0);
        assertNotEquals(still, bent);
        // An anonymous subclass gives this wearer its own class, so the dispatcher entry keyed by
        // that class applies to it alone.
        class_1309 wearer = new class_1309(20) {};
        class_310.method_1551().method_1561().renderers.put(wearer.getClass(), new class_922<>(humanoid));
        // Given a plain entity model, the renderer must reach the tilted humanoid through the
        // wearer's living renderer and draw exactly what it drew when given that model directly.
        assertEquals(bent, keychain(wearer, new class_583<>(), 0));
    }

    @Test
    void chorusTotemIsRegisteredAndDrawsTheKeychainInCharmSlotsOnly() {
        // Runs the client entrypoint so that the registry holds the keychain renderer for the
        // chorus totem.
        new ArtifactsCharmCompatClient().onInitializeClient();
        assertSame(ChorusTotemKeychainRenderer.INSTANCE, AccessoriesRendererRegistry.getRenderer(ExampleClient.CHORUS_TOTEM));
        class_1799 heart = new class_1799(ExampleClient.register("crystal_heart"), false);
        // An Artifacts renderer that records only the slot index it receives.
        EquipmentRenderingManager.register(heart.method_7909(), (stack, entity, slot, matrices, consumers, light, a, b, c, d, e, f) -> drawn.add("slot " + slot));
        // Both charm slot names must draw the keychain.
        render(TOTEM, "charm", 0);
        render(TOTEM, "extra_charm", 0);
        // Keeps only the two keychain layers and drops the vertex entries, so the expected list
        // can be exact.
        drawn.removeIf(layer -> !layer.equals(KEYCHAIN));
        // Outside charm slots, an item with an Artifacts renderer is handed to that renderer with
        // its slot index, which gives "slot 2".
        render(heart, "belt", 2);
        // With no Artifacts renderer, the default renderer asks for the item's own id.
        render(OTHER, "belt", 0);
        // Without a slot reference, the totem is drawn flat by its own id rather than as a
        // keychain.
        render(TOTEM, null, 0);
        // An empty stack draws nothing.
        render(new class_1799(null, false), "charm", 0);
        assertEquals(List.of(KEYCHAIN, KEYCHAIN, "slot 2", "artifacts:cloud_in_a_bottle", "artifacts:chorus_totem"), drawn);
    }

    @Test
    void artifactsRendererIsCancelledForTheChorusTotemInCharmSlotsOnly() {
        // Checks all four pairs of item and slot; only the chorus totem in charm must be
        // cancelled.
        for (class_1799 stack : List.of(TOTEM, OTHER)) {
            for (String slot : List.of("charm", "belt")) {
                CallbackInfo ci = new CallbackInfo("render", true);
                new ArtifactAccessoryRendererMixin().onRender(stack, new SlotReference(PLAYER, slot, 0), new class_4587(), new class_572<>(),
                    buffers, 0, 0, 0, 0, 10, 0, 0, ci);
                assertEquals(stack == TOTEM && slot.equals("charm"), ci.isCancelled());
            }
        }
        // Whatever the mixin drew first must be the keychain layer.
        assertEquals(KEYCHAIN, drawn.get(0));
    }

    @Test
    void charmOfUndyingFlatTotemIsCancelledForTheChorusTotemOnly() throws Exception {
        assertTrue(ExampleClient.renderTotem(PLAYER, new class_572<>(), TOTEM, buffers).isCancelled());
        ExampleClient.renderTotem(PLAYER, new class_572<>(), OTHER, buffers);
        // Only the other item's flat layer appears. The chorus totem call therefore drew nothing,
        // and for the other item the callback let the body run.
        assertEquals(List.of("artifacts:cloud_in_a_bottle"), drawn);
    }
}
