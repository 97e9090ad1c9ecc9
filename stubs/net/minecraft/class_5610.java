// Stand-in for the game's ModelPartData (intermediary class_5610); not the game's code. No drawing: only the part tree is kept.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    /**
     * Unlike the game, ignores builder, transform.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610();
        children.put(name, child);
        return child;
    }

    class_630 build() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.build()));
        return new class_630(parts);
    }
}
