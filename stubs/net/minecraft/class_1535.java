// Stand-in for Minecraft's PaintingVariant: a named size in blocks.
package net.minecraft;

public record class_1535(String name, int method_6945, int method_6943) {
}
