/*
 * Runs once at mod start through Fabric's ModInitializer. It logs a start message, then calls
 * register() on commands, items, blocks, events, packets and entity types in that fixed order.
 */
package com.brirofen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Brirofen implements ModInitializer {

	public static final String MOD_ID = "brirofen";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Brirofen mod iniciado!");
		BrirofenCommands.register();
		BrirofenItems.register();
		BrirofenBlocks.register();
		BrirofenEvents.register();
		BrirofenPackets.register();
		BrirofenEntityTypes.register();
	}
}
