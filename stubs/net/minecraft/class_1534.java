// Stand-in for Minecraft's PaintingEntity.
package net.minecraft;

public class class_1534 extends class_1297 {
  private final class_1535 room;
  private class_6880<class_1535> variant;

  public class_1534(class_1937 world, class_2338 pos, class_6880<class_1535> variant, class_1535 room) {
    super(world, pos);
    this.variant = variant;
    this.room = room;
  }

  public class_6880<class_1535> method_43404() {
    return variant;
  }

  public void method_43402(class_6880<class_1535> variant) {
    this.variant = variant;
  }

  /**
   * Compares sizes with a fixed room, not the wall and nearby entities as Minecraft does.
   */
  public boolean method_6888() {
    return variant.comp_349().method_6945() <= room.method_6945() && variant.comp_349().method_6943() <= room.method_6943();
  }
}
