// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft;

public record class_2601(class_2680 method_11010) {
}
