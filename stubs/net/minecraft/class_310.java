// Stand-in for the game's MinecraftClient (intermediary class_310); not the game's code.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
}
