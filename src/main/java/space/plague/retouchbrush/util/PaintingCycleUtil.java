/*
 * Chooses a new variant for a painting from the level's painting variant registry. Candidates are
 * variants carrying tag field_38929 that either match the current size (keepSize) or fit on the
 * wall when tried. The next variant is then chosen in registry order (SEQUENTIAL) or at random
 * among the differing ones (RANDOM). The method returns false when nothing was changed, so callers
 * can fall back to their default behavior.
 */
package space.plague.retouchbrush.util;

import java.util.List;

import net.minecraft.class_1534;
import net.minecraft.class_1535;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7406;
import net.minecraft.class_7924;

public class PaintingCycleUtil {
  /**
   * Each code equals its constant name, so valueOf on a stored code parses back to the same
   * constant.
   */
  public enum CycleTo {
    SEQUENTIAL("SEQUENTIAL"),
    RANDOM("RANDOM");

    private final String code;

    CycleTo(String code) {
      this.code = code;
    }

    public String getCode() {
      return code;
    }
  }

  /**
   * A null cycleTo matches neither branch and returns false without changing the painting.
   */
  public static boolean cyclePainting(class_1534 painting, class_1937 level, CycleTo cycleTo, boolean keepSize) {
    final class_2378<class_1535> registry = level.method_30349().method_30530(class_7924.field_41209);
    final class_6880<class_1535> currentVariant = painting.method_43404();

    final List<class_6880.class_6883<class_1535>> variants = registry.method_40270()
        .filter(holder -> {
          // Only placeable variants are candidates.
          if (!holder.method_40220(class_7406.field_38929)) return false;

          class_1535 variant = holder.comp_349();
          // With keepSize, width and height must match the current variant, and the fit check is
          // skipped.
          if (keepSize) return variant.method_6945() == currentVariant.comp_349().method_6945() && variant.method_6943() == currentVariant.comp_349().method_6943();

          // Temporarily apply the variant to check whether it fits on the wall
          painting.method_43402(holder);
          // The painting itself is mutated to test the fit, so the original variant must be
          // restored before the next candidate is tried.
          boolean fits = painting.method_6888();
          painting.method_43402(currentVariant);
          return fits;
        })
        .toList();

    if (variants.isEmpty()) return false;

    final class_6880<class_1535> nextVariant;

    if (cycleTo == CycleTo.SEQUENTIAL) {
      // If the current variant is not in the list, the index stays -1 and cycling starts at 0.
      int currentIndex = -1;
      for (int i = 0; i < variants.size(); i++) {
        // Matching is by registry key; a current variant without a key compares against null and
        // never matches.
        if (variants.get(i).method_40237().equals(currentVariant.method_40230().orElse(null))) {
          currentIndex = i;
          break;
        }
      }

      // With 5 candidates and the current variant at index 4, (4 + 1) % 5 wraps to 0. If the
      // current variant is the only candidate, it is reapplied and the method still returns true.
      final int nextIndex = (currentIndex + 1) % variants.size();
      nextVariant = variants.get(nextIndex);
    } else if (cycleTo == CycleTo.RANDOM) {
      final List<class_6880.class_6883<class_1535>> otherVariants = variants.stream()
          .filter(holder -> !holder.comp_349().equals(currentVariant.comp_349()))
          .toList();

      if (otherVariants.isEmpty()) return false;

      final class_5819 rand = level.method_8409();
      // The index is drawn from 0 up to size minus 1 using the level's random source.
      final int randomIndex = rand.method_43048(otherVariants.size());
      nextVariant = otherVariants.get(randomIndex);
    } else {
      return false;
    }

    painting.method_43402(nextVariant);
    return true;
  }
}
