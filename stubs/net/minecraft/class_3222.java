// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1297 {
  public class_3225 field_13974;
  private final class_1799 stack;

  public class_3222(class_1937 world, class_2338 pos, class_1934 gameMode, class_1799 stack) {
    super(world, pos);
    field_13974 = new class_3225(gameMode);
    this.stack = stack;
  }

  public class_1937 method_51469() {
    return method_37908();
  }

  /**
   * Ignores the hand and returns the one held stack.
   */
  public class_1799 method_5998(class_1268 hand) {
    return stack;
  }

  public boolean method_7337() {
    return field_13974.method_14257() == class_1934.CREATIVE;
  }

  // a broken tool's effect: none here
  public void method_20236(class_1268 hand) {
  }
}
