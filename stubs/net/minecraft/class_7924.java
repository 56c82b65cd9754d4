// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
  public static final String field_41209 = "painting_variant";
}
