// Stand-in for the game's ItemStack (intermediary class_1799); not the game's code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * Null for an empty stack; the game gives the air item.
     */
    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Unclamped; the game limits damage to zero through the maximum.
     */
    public void method_7974(int damage) {
        this.damage = damage;
    }
}
