// Stand-in for Minecraft's Registry (class_2378): values by id and ids by value; a second entry under one id is refused.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    // register(registry, id, entry)
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // These registries are never frozen, unlike Minecraft's, which refuse new entries after
        // startup.
        if (registry.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        registry.ids.put(entry, id);
        return entry;
    }

    // get(id)
    public T method_10223(class_2960 id) { return byId.get(id); }

    // getId(value)
    public class_2960 method_10221(T value) { return ids.get(value); }
}
