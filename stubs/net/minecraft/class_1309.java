// Stand-in for the game's LivingEntity (intermediary class_1309); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    public final class_5132.class_5133 attributes;
    public float field_6017;
    public float field_6241;
    public float field_6283;
    private final Map<String, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1799 activeStack;
    private int useTicksLeft;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.attributes = Objects.requireNonNull(FabricDefaultAttributeRegistry.ATTRIBUTES.get(type),
            "no default attributes registered for " + type);
    }

    /**
     * Counts use down each tick but never finishes it at zero as the game does; it keeps going
     * until released.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (activeStack != null) {
            activeStack.method_7909().method_7852(method_73183(), this, activeStack, --useTicksLeft);
        }
    }

    public void method_5847(float headYaw) {
        this.field_6241 = headYaw;
    }

    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    /**
     * Always replaces and returns true; the game may merge with the existing effect or refuse it.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6059(String effect) {
        return effects.containsKey(effect);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public void method_6019(class_1268 hand) {
        activeStack = method_5998(hand);
        useTicksLeft = activeStack.method_7909().method_7881(activeStack, this);
    }

    public void method_6075() {
        if (activeStack != null) {
            activeStack.method_7909().method_7840(activeStack, method_73183(), this, useTicksLeft);
        }
        method_6021();
    }

    public void method_6021() {
        activeStack = null;
    }
}
