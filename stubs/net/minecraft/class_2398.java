// Stand-in for the game's ParticleTypes (intermediary class_2398); a particle is its name; not the game's code.
package net.minecraft;

public final class class_2398 {
    public static final String field_11204 = "cloud";
    public static final String field_11203 = "poof";
    public static final String field_49139 = "gust";
}
