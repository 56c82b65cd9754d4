// The example, playing the host: it starts the mod, brushes a painting and fires a dispenser at it.
package example;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Example {
  public final class_1937 world = new class_1937();
  public final class_2378<class_1535> variants = new class_2378<>(new ArrayList<>());
  public final class_1799 brush = new class_1799(class_1802.field_42716);
  public final class_1799 dispensed = new class_1799(class_1802.field_42716);
  public final class_3222 player = new class_3222(world, new class_2338(0, 0, 3), class_1934.SURVIVAL, brush);
  public final class_3244 listener = new class_3244(player);
  public final class_1534 painting;

  public Example() {
    world.registries.put(class_7924.field_41209, variants);
    add("kebab", 1, 1, class_7406.field_38929);
    add("earth", 2, 2);
    add("aztec", 1, 1, class_7406.field_38929);
    add("fighters", 4, 2, class_7406.field_38929);
    add("pool", 2, 1, class_7406.field_38929);
    painting = new class_1534(world, new class_2338(0, 0, 0), variants.entries().get(0), new class_1535("room", 2, 2));
  }

  private void add(String name, int width, int height, String... tags) {
    variants.entries().add(new class_6880.class_6883<>(name, new class_1535(name, width, height), Set.of(tags)));
  }

  public static JsonObject resource(String name) {
    return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/" + name))).getAsJsonObject();
  }

  public static void start() throws Exception {
    // Runs only the first main entrypoint of this one mod, whereas Fabric Loader runs every listed
    // entrypoint of every mod.
    String main = resource("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
    ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
  }

  public void use() throws Exception {
    world.time++;
    listener.handleInteract(new class_2824(world.entities.indexOf(painting), class_1268.MAIN_HAND));
  }

  public class_1799 fire(class_2350 facing) {
    class_2601 dispenser = new class_2601(new class_2680(Map.of(class_2315.field_10918, facing)));
    return class_2315.dispense(new class_2342(world, new class_2338(0, 0, 1), dispenser), dispensed);
  }

  public String variant() {
    return painting.method_43404().comp_349().name();
  }

  public static void main(String[] args) throws Exception {
    start();
    Example example = new Example();
    for (int i = 0; i < 4; i++) {
      example.use();
      System.out.println("brushed: " + example.variant() + ", damage " + example.brush.damage);
      example.fire(class_2350.NORTH);
      System.out.println("dispensed: " + example.variant() + ", damage " + example.dispensed.damage);
    }
  }
}
