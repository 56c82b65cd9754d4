// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public record class_2680(Map<String, class_2350> properties) {
  /**
   * An absent property gives null here, where Minecraft throws.
   */
  public class_2350 method_11654(String property) {
    return properties.get(property);
  }
}
