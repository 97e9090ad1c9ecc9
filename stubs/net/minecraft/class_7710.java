// Stand-in for the game's CraftingRecipeCategory (intermediary class_7710); not the game's code.
package net.minecraft;

public enum class_7710 {
    field_40251
}
