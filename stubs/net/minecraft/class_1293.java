// Stand-in for the game's StatusEffectInstance (intermediary class_1293); not the game's code.
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
