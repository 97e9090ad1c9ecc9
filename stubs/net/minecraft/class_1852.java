// Stand-in for the game's SpecialCraftingRecipe (intermediary class_1852); not the game's code.
package net.minecraft;

public abstract class class_1852 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    public abstract boolean method_8115(class_9694 input, class_1937 world);

    public abstract class_1799 method_8116(class_9694 input, class_7225.class_7874 registries);

    public abstract class_1865<? extends class_1852> method_8119();

    /**
     * All empty here; the game keeps remainders such as emptied buckets.
     */
    public class_2371<class_1799> method_17704(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }
}
