// Stand-in for Minecraft's Box, here of one block.
package net.minecraft;

public record class_238(class_2338 block) {
  boolean contains(class_2338 pos) {
    return block.equals(pos);
  }
}
