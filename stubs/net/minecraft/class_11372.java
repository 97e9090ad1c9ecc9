// Stand-in for the game's WriteView (intermediary class_11372), what an entity's saved data is written to; not the game's code.
package net.minecraft;

public interface class_11372 {
    void method_71465(String key, int value);
}
