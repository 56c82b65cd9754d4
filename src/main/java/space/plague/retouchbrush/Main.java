/*
 * Fabric entry point that loads the config, then registers a dispenser behaviour, and serves that
 * config statically; getConfig returns null until onInitialize has run.
 */
package space.plague.retouchbrush;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import space.plague.retouchbrush.config.ModConfig;
import space.plague.retouchbrush.registry.DispenserBehavior;

public class Main implements ModInitializer {
  public static final Logger LOGGER = LoggerFactory.getLogger("plaguesretouchbrush");

  private static ModConfig config;

  @Override
  public void onInitialize() {
    config = ModConfig.load();
    DispenserBehavior.register();
  }

  public static ModConfig getConfig() {
    return config;
  }
}
