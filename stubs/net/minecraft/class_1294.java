// Stand-in for the game's StatusEffects (intermediary class_1294); an effect is its name; not the game's code.
package net.minecraft;

public final class class_1294 {
    public static final String field_5906 = "slow_falling";
}
