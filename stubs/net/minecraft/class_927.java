// Stand-in for the game's MobEntityRenderer (intermediary class_927), EntityRenderer and LivingEntityRenderer folded in; not the game's code.
package net.minecraft;

public abstract class class_927<T extends class_1314, S extends class_10042, M extends class_583<? super S>> {
    public final M model;

    /**
     * Ignores shadowRadius, which the game stores.
     */
    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
    }

    public abstract class_2960 method_3885(S state);

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
    }

    protected void method_4042(S state, class_4587 matrices) {
    }

    public class_2960 method_3936(S state, class_4587 matrices) {
        method_4042(state, matrices);
        model.method_2819(state);
        return method_3885(state);
    }
}
