// Stand-in for the game's PathAwareEntity (intermediary class_1314), MobEntity folded in; not the game's code.
package net.minecraft;

public class class_1314 extends class_1309 {
    private boolean aiDisabled;

    protected class_1314(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Empty, unlike the game's, which has health.
     */
    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }
}
