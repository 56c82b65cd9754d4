/*
 * JUnit tests that drive the mod through the Example host. Each test writes a chosen config JSON
 * and starts the mod. It then brushes the painting or fires a dispenser, and checks the painting
 * variant, item damage, stack count and saved config. The tests share the config file on disk and
 * the static dispenser behaviour map, so start rewrites the file before every initialization.
 */
package space.plague.retouchbrush;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2315;
import net.minecraft.class_2350;
import net.minecraft.class_3225;

import org.junit.jupiter.api.Test;

import architectury_inject_plaguesretouchbrush_common_7ac044b569da43e18291164e12babe3a_a295b9f6358e79e4b86efa71d01ea73a91304b7834e37b1fa41a01ff34e096d1plaguesretouchbrush1204common102devjar.PlatformMethods;
import example.Example;
import space.plague.retouchbrush.config.ModConfig;

class RetouchBrushTest {
  /**
   * Writing the file first makes ModConfig.load parse it instead of writing defaults; the returned
   * Example builds its own world and painting.
   */
  private static Example start(String config) throws Exception {
    Files.createDirectories(ModConfig.PATH.getParent());
    Files.writeString(ModConfig.PATH, config);
    Example.start();
    return new Example();
  }

  private static JsonObject config() throws Exception {
    return JsonParser.parseString(Files.readString(ModConfig.PATH)).getAsJsonObject();
  }

  @Test
  void startWritesDefaultConfigAndRegistersDispenserBehavior() throws Exception {
    Files.deleteIfExists(ModConfig.PATH);
    // Clearing the static map lets the assertion below see only what this start registered.
    class_2315.BEHAVIORS.clear();
    Example.start();
    assertEquals(JsonParser.parseString("{enableMod:true,enableUseBehavior:true,enableUseDamage:true,cycleToUse:SEQUENTIAL,keepSizeUse:false,"
        + "enableDispenserBehavior:true,enableDispenserDamage:true,cycleToDispenser:SEQUENTIAL,keepSizeDispenser:false}"), config());
    assertTrue(class_2315.BEHAVIORS.containsKey(class_1802.field_42716));
  }

  @Test
  void platformIsFabric() {
    assertEquals("fabric", PlatformMethods.getCurrentTarget());
  }

  @Test
  void brushCyclesOncePerTickInSurvivalOrCreative() throws Exception {
    Example example = start("{}");
    // round the placeable variants that fit the wall
    for (String variant : new String[] {"aztec", "pool", "kebab"}) {
      example.use();
      assertEquals(variant, example.variant());
    }
    // again in the same tick
    example.world.time--;
    example.use();
    assertEquals("kebab", example.variant());
    // Three brushes so far, one damage each; the same-tick use added none.
    assertEquals(3, example.brush.damage);

    // In spectator mode the variant stays. handled counts only uncancelled interactions, and this
    // is the first to reach it, so every earlier use was cancelled.
    example.player.field_13974 = new class_3225(class_1934.field_9219);
    example.use();
    assertEquals("kebab", example.variant());
    assertEquals(1, example.listener.handled);

    // Creative brushes on to aztec but leaves the damage at 3.
    example.player.field_13974 = new class_3225(class_1934.CREATIVE);
    example.use();
    assertEquals("aztec", example.variant());
    assertEquals(3, example.brush.damage);

    example.world.thread = new Thread();
    assertThrows(Exception.class, example::use);
  }

  @Test
  void brushFollowsConfiguredCycle() throws Exception {
    // With keepSizeUse, two uses from kebab land on kebab again, so only the 1-by-1 variants are
    // visited: kebab, then aztec.
    Example example = start("{keepSizeUse:true}");
    example.use();
    example.use();
    assertEquals("kebab", example.variant());

    example = start("{cycleToUse:RANDOM}");
    for (int i = 0; i < 20; i++) {
      String last = example.variant();
      example.use();
      assertNotEquals(last, example.variant());
    }

    // An unknown mode acts as SEQUENTIAL (kebab to aztec), and SEQUENTIAL is written back to the
    // file.
    example = start("{cycleToUse:SIDEWAYS}");
    example.use();
    assertEquals("aztec", example.variant());
    assertEquals("SEQUENTIAL", config().get("cycleToUse").getAsString());
  }

  @Test
  void dispenserCyclesPaintingInFrontOrFallsBack() throws Exception {
    Example example = start("{cycleToDispenser:SIDEWAYS}");
    // The dispenser sits at z 1 facing north, so the block in front is z 0, where the painting
    // hangs. The same stack comes back with one damage.
    assertEquals(example.dispensed, example.fire(class_2350.NORTH));
    assertEquals("aztec", example.variant());
    assertEquals(1, example.dispensed.damage);
    assertTrue(class_2315.BEHAVIORS.get(class_1802.field_42716).success);
    assertEquals("SEQUENTIAL", config().get("cycleToDispenser").getAsString());

    // Facing south points at z 2, where there is no painting, so the behaviour reports failure and
    // the stack falls to count 0.
    example.fire(class_2350.SOUTH);
    assertFalse(class_2315.BEHAVIORS.get(class_1802.field_42716).success);
    assertEquals(0, example.dispensed.count);

    // The static behaviour from earlier starts still applies. At damage 63 of the brush's 64, one
    // more hit breaks it, so the count falls to 0.
    example = new Example();
    example.dispensed.damage = 63;
    example.fire(class_2350.NORTH);
    assertEquals(0, example.dispensed.count);
  }
}
