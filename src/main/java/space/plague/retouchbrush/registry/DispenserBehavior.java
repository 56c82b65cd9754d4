/*
 * Installs a dispenser behavior for item field_42716 that cycles the variant of a painting
 * occupying the block in front of the dispenser. register must be called once during setup for the
 * behavior to take effect. The behavior reads the same config as the use handler and shares
 * PaintingCycleUtil.cyclePainting with it. It passes true to method_27955 only when a painting was
 * actually cycled. Every other path passes false and delegates to the parent behavior.
 */
package space.plague.retouchbrush.registry;

import java.util.List;

import net.minecraft.class_1534;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2969;

import org.jetbrains.annotations.NotNull;

import space.plague.retouchbrush.Main;
import space.plague.retouchbrush.config.ModConfig;
import space.plague.retouchbrush.util.PaintingCycleUtil;

public class DispenserBehavior {
  public static void register() {
    // Replaces the brush's dispense behavior. When disabled or when no painting is found, it falls
    // back to super.
    class_2315.method_10009(class_1802.field_42716, new class_2969() {
      @Override
      protected @NotNull class_1799 method_10135(class_2342 source, class_1799 stack) {
        ModConfig config = Main.getConfig();
        if (!config.isEnableMod() || !config.isEnableDispenserBehavior()) {
          method_27955(false);
          return super.method_10135(source, stack);
        }

        class_1937 level = source.comp_1967();

        // The facing property of the dispenser's block state decides which neighbouring block is
        // searched.
        class_2350 direction = source.comp_1970().method_11010().method_11654(class_2315.field_10918);

        class_2338 targetPos = source.comp_1968().method_10093(direction);
        // The box covers exactly that one block, so only paintings intersecting it are found.
        class_238 searchBox = new class_238(targetPos);

        List<class_1534> paintings = level.method_18467(class_1534.class, searchBox);
        if (!paintings.isEmpty()) {
          // When several paintings intersect the box, only the first entry of the query result is
          // cycled.
          class_1534 targetPainting = paintings.get(0);

          PaintingCycleUtil.CycleTo mode;
          try {
            mode = PaintingCycleUtil.CycleTo.valueOf(config.getCycleToDispenser());
          } catch (IllegalArgumentException e) {
            field_34020.warn("[Plague's Retouch Brush] Invalid painting dispenser cycle to: " + config.getCycleToDispenser());
            field_34020.info("[Plague's Retouch Brush] Setting painting dispenser cycle to: " + PaintingCycleUtil.CycleTo.SEQUENTIAL.getCode());
            config.setCycleToDispenser(PaintingCycleUtil.CycleTo.SEQUENTIAL.getCode());
            mode = PaintingCycleUtil.CycleTo.SEQUENTIAL;
          }

          final boolean success = PaintingCycleUtil.cyclePainting(targetPainting, level, mode, config.isKeepSizeDispenser());

          if (success) {
            if (config.isEnableDispenserDamage()) {
              // No user is passed to the damage call, so the stack is shrunk here once damage
              // reaches the maximum.
              stack.method_7970(1, level.field_9229, null);
              // For example, with a maximum of 64 and damage already at 63, the hit raises it to
              // 64 and the stack shrinks by one.
              if (stack.method_7919() >= stack.method_7936()) {
                stack.method_7934(1);
              }
            }

            method_27955(true);
            // The item stays in the dispenser; only durability is spent.
            return stack;
          }
        }

        method_27955(false);
        return super.method_10135(source, stack);
      }
    });
  }
}
