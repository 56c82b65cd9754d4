// Stand-in for Minecraft's FallibleItemDispenserBehavior.
package net.minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_2969 {
  protected static final Logger field_34020 = LoggerFactory.getLogger("dispenser");

  public boolean success = true;

  public void method_27955(boolean success) {
    this.success = success;
  }

  /**
   * Drops nothing into the world, unlike Minecraft; only the count falls.
   */
  protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
    stack.method_7934(1);
    return stack;
  }
}
