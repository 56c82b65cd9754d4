// Stand-in for Minecraft's BlockPointer.
package net.minecraft;

public record class_2342(class_1937 comp_1967, class_2338 comp_1968, class_2601 comp_1970) {
}
