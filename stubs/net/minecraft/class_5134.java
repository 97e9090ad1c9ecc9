// Stand-in for the game's EntityAttributes (intermediary class_5134); an attribute is its name; not the game's code.
package net.minecraft;

public final class class_5134 {
    public static final String field_23716 = "max_health";
    public static final String field_23719 = "movement_speed";
}
