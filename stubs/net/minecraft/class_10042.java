// Stand-in for the game's LivingEntityRenderState (intermediary class_10042); not the game's code.
package net.minecraft;

public class class_10042 {
}
