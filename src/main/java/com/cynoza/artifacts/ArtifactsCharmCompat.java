package com.cynoza.artifacts;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Artifacts + Accessories Compatibility Mod (Common side)
 *
 * Moves the Chorus Totem to the Accessories "charm" slot.
 */
public class ArtifactsCharmCompat implements ModInitializer {

    /**
     * Also the logger name and the namespace of the keychain texture, so renaming it moves the
     * texture path as well.
     */
    public static final String MOD_ID = "artifacts_charm_compat";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[Artifacts Charm Compat] Initialized - Chorus Totem moved to Charm slot!");
    }
}
