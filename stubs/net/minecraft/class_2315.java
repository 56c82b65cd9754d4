// Stand-in for Minecraft's DispenserBlock.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 {
  public static final String field_10918 = "facing";
  public static final Map<class_1792, class_2969> BEHAVIORS = new HashMap<>();

  public static void method_10009(class_1792 item, class_2969 behavior) {
    BEHAVIORS.put(item, behavior);
  }

  public static class_1799 dispense(class_2342 pointer, class_1799 stack) {
    // An unregistered item gets a fresh class_2969 each call, so nothing spawns in the world.
    return stack.count == 0 ? stack : BEHAVIORS.getOrDefault(stack.item, new class_2969()).method_10135(pointer, stack);
  }
}
