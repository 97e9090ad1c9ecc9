/*
 * Covers the ride on the server side: mounting from the hand, falling with slow falling, saving
 * while riding, the item coming back on dismount or being dropped, riderless removal, and the
 * broom's velocity steps.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.example.smartbroom.example.Example;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class RideTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    @Test
    void rideCycle() {
        class_3222 player = Example.player(new class_3218(), 20);
        SmartBroomEntity broom = Example.mount(player, 5);
        // Outside creative, mounting takes the broom out of the main hand.
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        broom.method_5773();
        assertTrue(broom.method_23318() < 20);
        assertTrue(player.method_6059(class_1294.field_5906));
        // Reloaded before dismounting, so the damage 5 that returns to slot 0 came through the
        // saved data.
        broom = Example.reload(broom, player);
        player.method_5848();
        assertEquals(5, player.method_31548().method_5438(0).method_7919());
        assertTrue(broom.method_31481());
    }

    @Test
    void creativeAndRidingAndFullInventory() {
        class_3218 world = new class_3218();
        class_3222 creative = Example.player(world, 20);
        creative.creative = true;
        Example.mount(creative, 5);
        // In creative the hand keeps its broom, using again while riding returns field_5811, and
        // no broom comes back on dismount.
        assertEquals(1, creative.method_5998(class_1268.field_5808).method_7947());
        assertEquals(class_1269.field_5811, Example.use(creative));
        creative.method_5848();
        assertTrue(creative.method_31548().method_5438(0).method_7960());

        class_3222 full = Example.player(world, 20);
        // All 36 slots hold brooms, so the returned broom becomes the newest entity in the world,
        // still at damage 7.
        for (int i = 0; i < 36; i++) {
            full.method_31548().method_5447(i, new class_1799(SmartBroomMod.SMART_BROOM));
        }
        Example.mount(full, 7);
        full.method_5848();
        class_1542 dropped = (class_1542) world.entities.get(world.entities.size() - 1);
        assertEquals(7, dropped.method_6983().method_7919());
    }

    @Test
    void riderlessBroomGoesAfter20Ticks() {
        SmartBroomEntity broom = new SmartBroomEntity(SmartBroomMod.SMART_BROOM_ENTITY, new class_3218());
        // A broom with no rider lasts 20 ticks and is removed on the 21st.
        for (int i = 0; i < 20; i++) {
            broom.method_5773();
        }
        assertFalse(broom.method_31481());
        broom.method_5773();
        assertTrue(broom.method_31481());
    }

    @Test
    void flightPhysics() {
        SmartBroomEntity broom = Example.mount(Example.player(new class_3218(), 20), 0);
        broom.method_5773();
        // From rest, -0.0199 is the gravity-and-drag term alone, which the next expected value
        // reuses.
        assertEquals(-0.0199, broom.method_18798().field_1351, 1e-9);
        // level at speed 1: gravity and drag, lift 0.995 * 0.3 * 0.04, then 15% steering towards level
        broom.method_18800(0, 0, 1);
        broom.method_5773();
        // That is (-0.0199 + 0.01194) * 0.85 = -0.006766.
        assertEquals((-0.0199 + 0.995 * 0.012) * 0.85, broom.method_18798().field_1351, 1e-9);
        // Moved 30 down and given velocity (1, 0, 0), one tick leaves field_1352 at 0.01.
        broom.method_5784(class_1313.field_6308, new class_243(0, -30, 0));
        broom.method_18800(1, 0, 0);
        broom.method_5773();
        assertEquals(0.01, broom.method_18798().field_1352, 1e-9);
    }
}
