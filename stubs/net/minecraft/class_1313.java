// Stand-in for the game's MovementType (intermediary class_1313); not the game's code.
package net.minecraft;

public enum class_1313 {
    field_6308
}
