// Stand-in for the game's Dilation (intermediary class_5605); not the game's code.
package net.minecraft;

public record class_5605(float radius) {
}
