package com.example.smartbroom;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

/**
 * Crafting recipe that repairs a broom with wind charges, one wind charge per point of damage,
 * never bringing the damage below 1.
 */
public class SmartBroomChargeRecipe extends class_1852 {
    public SmartBroomChargeRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Accepts exactly one broom plus one or more wind charge stacks and nothing else; each stack
     * counts as one charge, since crafting takes one item from each slot.
     */
    public boolean matches(class_9694 input, class_1937 level) {
        class_1799 broomStack = null;
        int windChargeCount = 0;
        
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof SmartBroomItem) {
                    if (broomStack != null) return false; // Only one broom
                    broomStack = stack;
                } else if (stack.method_31574(class_1802.field_49098)) {
                    windChargeCount++;
                } else {
                    return false; // Invalid item
                }
            }
        }
        
        // A broom at damage 0 or 1 has nothing to repair, so the recipe refuses it rather than
        // consuming charges for no gain.
        return broomStack != null && windChargeCount > 0 && broomStack.method_7919() > 1;
    }

    public class_1799 assemble(class_9694 input, class_7225.class_7874 registries) {
        class_1799 broomStack = null;
        int windChargeCount = 0;
        
        // Find broom and count wind charges
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof SmartBroomItem) {
                    broomStack = stack.method_7972();
                } else if (stack.method_31574(class_1802.field_49098)) {
                    windChargeCount++;
                }
            }
        }
        
        // Only reachable when called without a prior match; an empty stack means no output.
        if (broomStack == null) return class_1799.field_8037;
        
        int currentDamage = broomStack.method_7919();
        // Example: damage 5 allows at most 4 charges, so 6 charges bring it to 1, not 0.
        int maxRepair = currentDamage - 1; // Keep broom damage at 1 minimum
        int windChargesUsed = Math.min(windChargeCount, maxRepair);
        
        // The max guard only matters if damage was 0, where maxRepair is -1.
        int newDamage = Math.max(1, currentDamage - windChargesUsed);
        broomStack.method_7974(newDamage);
        
        return broomStack;
    }

    @Override
    public class_2371<class_1799> method_17704(class_9694 input) {
        class_2371<class_1799> remaining = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        
        class_1799 broomStack = null;
        int broomIndex = -1;
        int windChargeCount = 0;
        
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                if (stack.method_7909() instanceof SmartBroomItem) {
                    broomStack = stack.method_7972();
                    broomIndex = i;
                } else if (stack.method_31574(class_1802.field_49098)) {
                    windChargeCount++;
                }
            }
        }
        
        if (broomStack == null) return remaining;
        
        int currentDamage = broomStack.method_7919();
        int maxRepair = currentDamage - 1;
        int windChargesUsed = Math.min(windChargeCount, maxRepair);
        int windChargesRemaining = windChargeCount - windChargesUsed;
        
        // Add back excess wind charges
        if (windChargesRemaining > 0) {
            // Leftover charges go into the broom's slot because that slot empties when the result
            // is taken. Example: damage 5 with 6 charges uses 4 and returns 2.
            remaining.set(broomIndex, new class_1799(class_1802.field_49098, windChargesRemaining));
        }
        
        return remaining;
    }

    public boolean canCraftInDimensions(int width, int height) {
        // One slot is too few for a broom and a charge.
        return width * height >= 2; // At least broom + 1 wind charge
    }

    @Override
    public class_1865<SmartBroomChargeRecipe> method_8119() {
        return SmartBroomMod.CHARGE_RECIPE_SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return assemble(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 level) {
        return matches(input, level);
    }
}
