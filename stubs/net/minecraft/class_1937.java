// Stand-in for the game's World (intermediary class_1937): open air over a flat floor at y = 0; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final boolean isClient;

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Keeps the name only; the game plays it nearby.
     */
    public void method_60511(class_1657 except, double x, double y, double z, String sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add(sound);
    }
}
