/*
 * Hooks the server's handling of an entity interaction packet so that a plain interaction with a
 * painting while holding item field_42716 re-rolls the painting's variant. The handler runs inside
 * the packet's visitor callback. It reads the shared mod config and delegates the variant change
 * to PaintingCycleUtil.cyclePainting. It keeps one static map, shared by every connection, holding
 * the last game tick at which each player cycled a painting. Every path that cycles or fails to
 * cycle cancels the vanilla handling. Paths where the mod or use behavior is disabled, or the
 * player is a spectator, let vanilla handling continue.
 */
package space.plague.retouchbrush.mixin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1534;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_243;
import net.minecraft.class_2824;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import space.plague.retouchbrush.Main;
import space.plague.retouchbrush.config.ModConfig;
import space.plague.retouchbrush.util.PaintingCycleUtil;

@Mixin(class_3244.class)
public class MixinServerGamePacketListener {
  @Shadow public class_3222 field_14140;

  /**
   * Keyed by player UUID and written only after a successful cycle, so a failed attempt never
   * blocks the next one.
   */
  private static final Map<UUID, Long> LAST_INTERACTION_TICK = new HashMap<>();

  /**
   * Injected just after the same-thread check returns, so the body runs after that check rather
   * than before it.
   */
  @Inject(method = "handleInteract(Lnet/minecraft/network/protocol/game/ServerboundInteractPacket;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/network/protocol/PacketUtils;ensureRunningOnSameThread(Lnet/minecraft/network/protocol/Packet;Lnet/minecraft/network/PacketListener;Lnet/minecraft/server/level/ServerLevel;)V", shift = At.Shift.AFTER), cancellable = true)
  private void handleInteract(class_2824 packet, CallbackInfo ci) {
    // Only a plain interaction is handled; attacks and interactions at a point pass on untouched.
    packet.method_34209(new class_2824.class_5908() {
      @Override
      public void method_34219(class_1268 hand) {
        // Resolves the target in the player's own level; an id that matches no entity fails the
        // painting check below and falls through to vanilla.
        class_1297 entity = packet.method_12248(field_14140.method_51469());
        if (entity instanceof class_1534 painting) {
          if (field_14140.method_5998(hand).method_31574(class_1802.field_42716)) {
            // Ignore repeated interactions from the same player within one tick
            final UUID playerUUID = field_14140.method_5667();
            final long currentTick = field_14140.method_37908().method_8510();
            if (LAST_INTERACTION_TICK.containsKey(playerUUID)) {
              final long lastTick = LAST_INTERACTION_TICK.get(playerUUID);
              // The difference is below 1 only when both interactions share a game time, e.g. last
              // 100 and now 100 gives 0 and is cancelled, while 101 gives 1 and proceeds. This
              // check runs before the config checks, so it applies even if the mod was switched
              // off after the last cycle.
              if ((currentTick - lastTick) < 1) {
                ci.cancel();
                return;
              }
            }

            final ModConfig config = Main.getConfig();
            if (!config.isEnableMod() || !config.isEnableUseBehavior()) return;

            final class_1934 gamemode = field_14140.field_13974.method_14257();
            // Spectators get the normal handling.
            if (gamemode == class_1934.field_9219) return;

            PaintingCycleUtil.CycleTo mode;
            try {
              // An unknown string in the config is logged and written back as SEQUENTIAL, so the
              // warning appears only once per bad value.
              mode = PaintingCycleUtil.CycleTo.valueOf(config.getCycleToUse());
            } catch (IllegalArgumentException e) {
              Main.LOGGER.warn("[Plague's Retouch Brush] Invalid painting use cycle to: " + config.getCycleToUse());
              Main.LOGGER.info("[Plague's Retouch Brush] Setting painting use cycle to: " + PaintingCycleUtil.CycleTo.SEQUENTIAL.getCode());
              config.setCycleToUse(PaintingCycleUtil.CycleTo.SEQUENTIAL.getCode());
              mode = PaintingCycleUtil.CycleTo.SEQUENTIAL;
            }

            final boolean success = PaintingCycleUtil.cyclePainting(painting, field_14140.method_37908(), mode, config.isKeepSizeUse());
            // Cancelling on failure keeps vanilla from handling the click, and the tick is not
            // recorded.
            if (!success) {
              ci.cancel();
              return;
            }
            LAST_INTERACTION_TICK.put(playerUUID, currentTick);

            // Costs 1 durability per successful cycle, except in creative.
            if (!field_14140.method_7337() && config.isEnableUseDamage()) {
              // The callback receives the player and passes the hand along for the break handling.
              field_14140.method_5998(hand).method_7956(1, field_14140, (player) -> player.method_20236(hand));
            }

            ci.cancel();
          }
        }
      }

      // Interactions at a point are left to vanilla.
      @Override
      public void method_34220(class_1268 interactionHand, class_243 vec3) {
      }

      // Attacks are left to vanilla.
      @Override
      public void method_34218() {
      }
    });
  }
}
