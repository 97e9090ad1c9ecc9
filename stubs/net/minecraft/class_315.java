// Stand-in for the game's GameOptions (intermediary class_315); not the game's code.
package net.minecraft;

public class class_315 {
    public final class_304 field_1903 = new class_304();
}
