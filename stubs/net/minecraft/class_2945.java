// Stand-in for the game's DataTracker (intermediary class_2945); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    class_2945(class_9222 builder) {
        this.values = builder.values;
    }

    /**
     * Ids count up across all classes; the game numbers them per entity class hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
        return new class_2940<>(nextId++);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data)) {
            throw new IllegalArgumentException("Tracked data " + data + " was never added");
        }
        values.put(data, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }
    }
}
