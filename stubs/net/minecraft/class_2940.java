// Stand-in for the game's TrackedData (intermediary class_2940); not the game's code.
package net.minecraft;

public record class_2940<T>(int id) {
}
