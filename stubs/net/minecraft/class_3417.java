// Stand-in for the game's SoundEvents (intermediary class_3417); a sound is its name; not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final String field_49044 = "entity.wind_charge.wind_burst";
}
