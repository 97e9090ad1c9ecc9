// Stand-in for the game's EntityModelLayer (intermediary class_5601); not the game's code.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
