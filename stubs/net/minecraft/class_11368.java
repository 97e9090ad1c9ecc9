// Stand-in for the game's ReadView (intermediary class_11368), what an entity's saved data is read from; not the game's code.
package net.minecraft;

public interface class_11368 {
    int method_71424(String key, int fallback);
}
