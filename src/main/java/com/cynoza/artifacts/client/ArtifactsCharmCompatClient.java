package com.cynoza.artifacts.client;

import com.cynoza.artifacts.ArtifactsCharmCompat;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Artifacts + Accessories Compatibility Mod (Client side)
 *
 * Renders the Chorus Totem in the Accessories "charm" slot as a 3D keychain
 * while keeping the normal rendering for all other slots and items.
 */
public class ArtifactsCharmCompatClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger(ArtifactsCharmCompat.MOD_ID);

    @Override
    public void onInitializeClient() {
        // Only the item with id "artifacts:chorus_totem" gets this renderer; every other item
        // keeps its existing renderer.
        AccessoriesRendererRegistry.registerRenderer(class_7923.field_41178.method_10223(class_2960.method_60655("artifacts", "chorus_totem")),
            () -> ChorusTotemKeychainRenderer.INSTANCE);
        LOGGER.info("[Artifacts Charm Compat] Client initialized with dual slot rendering (Belt: Belt Model, Charm: 3D Keychain).");
    }
}
