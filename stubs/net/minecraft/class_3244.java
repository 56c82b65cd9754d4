// Stand-in for Minecraft's ServerPlayNetworkHandler, weaving in the mod's mixins as the host's Mixin would.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import example.Example;

public class class_3244 {
  public final class_3222 field_14140;
  public int handled;

  public class_3244(class_3222 player) {
    field_14140 = player;
  }

  public void handleInteract(class_2824 packet) throws Exception {
    CallbackInfo ci = new CallbackInfo("handleInteract", true);
    for (JsonElement config : Example.resource("fabric.mod.json").getAsJsonArray("mixins")) {
      JsonObject mixins = Example.resource(config.getAsString());
      for (JsonElement name : mixins.getAsJsonArray("mixins")) {
        Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
        // Each packet gets a fresh mixin instance holding copies of the shadowed public fields, so
        // reassigning one never reaches this handler, unlike real Mixin, which merges into the
        // target class.
        Object instance = mixin.getConstructor().newInstance();
        for (Field field : mixin.getFields()) {
          if (field.isAnnotationPresent(Shadow.class)) field.set(instance, getClass().getField(field.getName()).get(this));
        }
        for (Method handler : mixin.getDeclaredMethods()) {
          Inject inject = handler.getAnnotation(Inject.class);
          if (inject != null && inject.method()[0].startsWith("handleInteract")) {
            handler.setAccessible(true);
            // past HEAD, only on the world's thread
            if (!inject.at()[0].value().equals("HEAD") && Thread.currentThread() != field_14140.method_51469().thread) throw new IllegalStateException();
            handler.invoke(instance, packet, ci);
          }
        }
      }
    }
    // the host's own handling
    if (!ci.isCancelled()) handled++;
  }
}
