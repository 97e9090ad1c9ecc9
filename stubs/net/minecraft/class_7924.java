// Stand-in for the game's RegistryKeys (intermediary class_7924); not the game's code.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = root("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = root("entity_type");

    private static <T> class_5321<class_2378<T>> root(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
