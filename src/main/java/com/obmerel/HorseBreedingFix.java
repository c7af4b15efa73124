/*
 * Registers the mod's entry point, whose initializer only writes one info message through a logger
 * named after the mod id.
 */
package com.obmerel;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HorseBreedingFix implements ModInitializer {

    public static final String MOD_ID = "horse-breeding-fix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initialized horse-breeding-fix!");
    }
    
}
