// Stand-in for the game's Random (intermediary class_5819); not the game's code.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public double method_43058() {
        return nextDouble();
    }
}
