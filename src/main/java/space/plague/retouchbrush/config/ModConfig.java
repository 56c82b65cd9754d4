/*
 * Holds the mod's switches and cycle modes, read from and written to
 * config/plaguesretouchbrush.json with Gson. load writes the defaults when the file is absent, and
 * otherwise parses it. Fields missing from the JSON keep their initializer values, because Gson
 * builds the object through the no-arg constructor, so "{}" gives the defaults. The two cycle
 * setters rewrite the whole file after each change.
 */
package space.plague.retouchbrush.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class ModConfig {
  public static final Path PATH = Path.of("config", "plaguesretouchbrush.json");

  private boolean enableMod = true;
  private boolean enableUseBehavior = true;
  private boolean enableUseDamage = true;
  private String cycleToUse = "SEQUENTIAL";
  /**
   * The only flags with no initializer, so they default to false, as the written default file
   * shows.
   */
  private boolean keepSizeUse;
  private boolean enableDispenserBehavior = true;
  private boolean enableDispenserDamage = true;
  private String cycleToDispenser = "SEQUENTIAL";
  private boolean keepSizeDispenser;

  public static ModConfig load() {
    // save returns this, so the fresh defaults are both written to disk and returned.
    if (!Files.exists(PATH)) return new ModConfig().save();
    try {
      // Malformed JSON throws Gson's JsonSyntaxException, which is not caught here and is not
      // wrapped like the IOException below.
      return new Gson().fromJson(Files.readString(PATH), ModConfig.class);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private ModConfig save() {
    try {
      // Creates the config folder first, because writeString fails when the parent directory is
      // missing.
      Files.createDirectories(PATH.getParent());
      Files.writeString(PATH, new Gson().toJson(this));
      return this;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public boolean isEnableMod() {
    return enableMod;
  }

  public boolean isEnableUseBehavior() {
    return enableUseBehavior;
  }

  public boolean isEnableUseDamage() {
    return enableUseDamage;
  }

  public String getCycleToUse() {
    return cycleToUse;
  }

  /**
   * Saves at once, so the file always holds every current field, not just the changed one.
   */
  public void setCycleToUse(String cycleToUse) {
    this.cycleToUse = cycleToUse;
    save();
  }

  public boolean isKeepSizeUse() {
    return keepSizeUse;
  }

  public boolean isEnableDispenserBehavior() {
    return enableDispenserBehavior;
  }

  public boolean isEnableDispenserDamage() {
    return enableDispenserDamage;
  }

  public String getCycleToDispenser() {
    return cycleToDispenser;
  }

  public void setCycleToDispenser(String cycleToDispenser) {
    this.cycleToDispenser = cycleToDispenser;
    save();
  }

  public boolean isKeepSizeDispenser() {
    return keepSizeDispenser;
  }
}
