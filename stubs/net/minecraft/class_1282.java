// Stand-in for the game's DamageSource (intermediary class_1282); not the game's code.
package net.minecraft;

public class class_1282 {
}
