// Stand-in for the game's TrackedDataHandlerRegistry (intermediary class_2943); each handler is one of its instances; not the game's code.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}
