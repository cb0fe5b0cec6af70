package com.cynoza.artifacts.client;

import com.cynoza.artifacts.ArtifactsCharmCompat;

import net.fabricmc.api.ClientModInitializer;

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
        LOGGER.info("[Artifacts Charm Compat] Client initialized with dual slot rendering (Belt: Belt Model, Charm: 3D Keychain).");
    }
}
