// Stand-in for Minecraft's World, here its own registry manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
  public final List<class_1297> entities = new ArrayList<>();
  public final Map<String, class_2378<?>> registries = new HashMap<>();
  public final class_5819 field_9229 = new class_5819();
  public long time;
  public Thread thread = Thread.currentThread();

  public class_1937 method_30349() {
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> class_2378<T> method_30530(String key) {
    return (class_2378<T>) registries.get(key);
  }

  public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
    return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.pos)).map(type::cast).toList();
  }

  /**
   * Time moves only when a caller sets it; Minecraft advances it each tick.
   */
  public long method_8510() {
    return time;
  }

  public class_5819 method_8409() {
    return field_9229;
  }
}
