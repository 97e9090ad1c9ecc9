// Stand-in for the game's RecipeSerializer (intermediary class_1865); not the game's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();
}
