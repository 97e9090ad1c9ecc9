// Stand-in for the game's EntityModel (intermediary class_583); not the game's code.
package net.minecraft;

public class class_583<S> {
    public final class_630 root;

    protected class_583(class_630 root) {
        this.root = root;
    }

    public void method_2819(S state) {
    }
}
