// Stand-in for the game's PlayerInventory (intermediary class_1661); not the game's code.
package net.minecraft;

public class class_1661 {
    private final class_1799[] slots = new class_1799[36];

    public class_1661() {
        java.util.Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() {
        return slots.length;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    /**
     * Takes the first empty slot only; the game first merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7960()) {
                slots[i] = stack;
                return true;
            }
        }
        return false;
    }
}
