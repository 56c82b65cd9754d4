// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
  public final class_1792 item;
  public int count = 1;
  public int damage;

  public class_1799(class_1792 item) {
    this.item = item;
  }

  public boolean method_31574(class_1792 item) {
    return count > 0 && this.item == item;
  }

  /**
   * Damages even creative players, unlike Minecraft.
   */
  public <T> void method_7956(int amount, T entity, Consumer<T> onBreak) {
    if (method_7970(amount, null, null)) {
      onBreak.accept(entity);
      method_7934(1);
    }
  }

  /**
   * Ignores random and player, so no Unbreaking applies, unlike Minecraft.
   */
  public boolean method_7970(int amount, class_5819 random, class_3222 player) {
    damage += amount;
    return damage >= method_7936();
  }

  public int method_7919() {
    return damage;
  }

  public int method_7936() {
    return item.maxDamage();
  }

  public void method_7934(int amount) {
    count -= amount;
  }
}
