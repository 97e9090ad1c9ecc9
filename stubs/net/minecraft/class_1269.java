// Stand-in for the game's ActionResult (intermediary class_1269); not the game's code.
package net.minecraft;

public enum class_1269 {
    field_5811("PASS"), field_5812("SUCCESS"), field_21466("CONSUME");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
