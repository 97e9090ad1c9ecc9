// Stand-in for the game's CraftingRecipeInput (intermediary class_9694); not the game's code.
package net.minecraft;

import java.util.List;

public class class_9694 {
    private final List<class_1799> stacks;

    private class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    /**
     * Ignores width, height, unlike game.
     */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(stacks);
    }

    public int method_59983() {
        return stacks.size();
    }

    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }
}
