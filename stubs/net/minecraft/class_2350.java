// Stand-in for Minecraft's Direction: the two the example faces.
package net.minecraft;

public enum class_2350 {
  NORTH(-1), SOUTH(1);

  final int z;

  class_2350(int z) {
    this.z = z;
  }
}
