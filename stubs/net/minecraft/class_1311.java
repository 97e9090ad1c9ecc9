// Stand-in for the game's SpawnGroup (intermediary class_1311); not the game's code.
package net.minecraft;

public enum class_1311 {
    field_17715
}
