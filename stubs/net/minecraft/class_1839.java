// Stand-in for the game's UseAction (intermediary class_1839); not the game's code.
package net.minecraft;

public enum class_1839 {
    field_8952
}
