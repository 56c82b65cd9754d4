// Stand-in for Minecraft's PlayerInteractEntityC2SPacket.
package net.minecraft;

public record class_2824(int entityId, class_1268 hand) {
  public class_1297 method_12248(class_1937 world) {
    // The id is the list index; a bad one throws, where Minecraft gives null.
    return world.entities.get(entityId);
  }

  public void method_34209(class_5908 handler) {
    handler.method_34219(hand);
  }

  public interface class_5908 {
    void method_34219(class_1268 hand);

    void method_34220(class_1268 hand, class_243 pos);

    void method_34218();
  }
}
