// Stand-in for the game's Items (intermediary class_1802); not the game's code.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_49098 = new class_1792(new class_1792.class_1793());
}
