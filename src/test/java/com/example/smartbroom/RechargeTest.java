/*
 * Checks recharging by use: each player from sneaking() stands at height 0 with the broom in the
 * main hand and charges in slot 0, and is ticked while the use runs.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.example.smartbroom.example.Example;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class RechargeTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    private static class_3222 sneaking(class_1799 broom, int charges) {
        class_3222 player = Example.player(new class_3218(), 0);
        player.method_5660(true);
        player.method_6122(class_1268.field_5808, broom);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_49098, charges));
        return player;
    }

    private static void tick(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.method_5773();
        }
    }

    @Test
    void tapRepairsOneHoldRepairsAll() {
        class_1799 broom = Example.broom(30);
        class_3222 player = sneaking(broom, 12);
        assertEquals(class_1269.field_21466, Example.use(player));
        // Released after 3 ticks, the use repairs one point for one charge: damage 30 to 29,
        // charges 12 to 11.
        tick(player, 3);
        player.method_6075();
        assertEquals(29, broom.method_7919());
        assertEquals(11, Example.charges(player));
        Example.use(player);
        // After 9 held ticks nothing has changed; the 10th spends all 11 charges at once, 29 - 11
        // = 18.
        tick(player, 9);
        assertEquals(29, broom.method_7919());
        tick(player, 1);
        assertEquals(18, broom.method_7919());
        assertEquals(0, Example.charges(player));
        // With no charges left, the use returns field_5811 instead of field_21466.
        assertEquals(class_1269.field_5811, Example.use(player));
    }

    @Test
    void neverBelowOneAndCreativeKeepsCharges() {
        class_1799 broom = Example.broom(5);
        class_3222 player = sneaking(broom, 10);
        // In creative, damage 5 falls only to 1 and the 10 charges are kept; at 1 the use then
        // returns field_5811.
        player.creative = true;
        Example.use(player);
        tick(player, 10);
        assertEquals(1, broom.method_7919());
        assertEquals(10, Example.charges(player));
        assertEquals(class_1269.field_5811, Example.use(player));
    }
}
