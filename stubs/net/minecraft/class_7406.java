// Stand-in for Minecraft's PaintingVariantTags.
package net.minecraft;

public class class_7406 {
  public static final String field_38929 = "placeable";
}
