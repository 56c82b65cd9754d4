// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
  T comp_349();

  Optional<String> method_40230();

  record class_6883<T>(String method_40237, T comp_349, Set<String> tags) implements class_6880<T> {
    /**
     * The key is a plain string here, not Minecraft's RegistryKey.
     */
    public Optional<String> method_40230() {
      return Optional.of(method_40237);
    }

    public boolean method_40220(String tag) {
      return tags.contains(tag);
    }
  }
}
