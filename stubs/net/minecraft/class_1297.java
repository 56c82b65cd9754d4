// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
  public final class_2338 pos;
  private final class_1937 world;
  private final UUID uuid = UUID.randomUUID();

  public class_1297(class_1937 world, class_2338 pos) {
    this.world = world;
    this.pos = pos;
    // Joins the world on construction, which Minecraft's Entity does not.
    world.entities.add(this);
  }

  public class_1937 method_37908() {
    return world;
  }

  public UUID method_5667() {
    return uuid;
  }
}
