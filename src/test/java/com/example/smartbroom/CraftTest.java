/*
 * Checks the charge recipe loaded from its data file through the registered serializer: how much a
 * grid repairs, what comes back, and which grids do not match.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.example.smartbroom.example.Example;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_9694;

class CraftTest {
    private static class_1799 charges(int count) {
        return new class_1799(class_1802.field_49098, count);
    }

    @Test
    void loadedRecipeRepairsBroom() throws Exception {
        Example.load();
        class_1852 recipe = Example.loadRecipe();
        // Five single charges around a broom at 4: damage stops at 1 after three of them, and the
        // 2 unused return in the broom's slot 1.
        class_9694 grid = Example.grid(charges(1), Example.broom(4), charges(1), charges(1), charges(1), charges(1));
        assertTrue(recipe.method_8115(grid, null));
        assertEquals(1, recipe.method_8116(grid, null).method_7919());
        assertEquals(2, recipe.method_17704(grid).get(1).method_7947());
        assertTrue(recipe.method_17704(grid).get(0).method_7960());
        // the grid takes one item from each slot, so a stack counts as one charge and gives none back
        class_9694 stacks = Example.grid(charges(4), Example.broom(5), charges(6));
        // The stacks of 4 and 6 count as two charges, so 5 - 2 = 3.
        assertEquals(3, recipe.method_8116(stacks, null).method_7919());
        assertTrue(recipe.method_17704(stacks).get(1).method_7960());

        // Two brooms, a foreign item, no charges, or a broom already at damage 1 all fail to
        // match.
        assertFalse(recipe.method_8115(Example.grid(Example.broom(9), Example.broom(9), charges(1)), null));
        assertFalse(recipe.method_8115(Example.grid(Example.broom(9), charges(1),
            new class_1799(new class_1792(new class_1792.class_1793()))), null));
        assertFalse(recipe.method_8115(Example.grid(Example.broom(9)), null));
        assertFalse(recipe.method_8115(Example.grid(Example.broom(1), charges(1)), null));
    }
}
