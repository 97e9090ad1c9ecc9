/*
 * Drives boosts through the client-tick path: each jump-key state is set, then the END_CLIENT_TICK
 * listeners run, with no broom tick in between, so any velocity change comes from the boost that
 * reaches the joined server player.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.example.smartbroom.example.Example;

import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class BoostTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    private static void jumpKey(class_310 client, boolean... pressed) {
        for (boolean down : pressed) {
            client.field_1690.field_1903.method_23481(down);
            Example.clientTick(client);
        }
    }

    @Test
    void pressBoostsOnceHeldKeyDoesNot() throws Exception {
        class_3222 player = Example.player(new class_3218(), 20);
        SmartBroomEntity broom = Example.mount(player, 0);
        class_310 client = Example.join(player);
        // Up then down is a press: field_1350 of the broom's velocity becomes 3.5, and damage goes
        // from 0 to 1.
        jumpKey(client, false, true);
        assertEquals(3.5, broom.method_18798().field_1350, 1e-9);
        assertEquals(1, Example.damageOf(broom));
        jumpKey(client, true);
        assertEquals(1, Example.damageOf(broom));
    }

    @Test
    void notRidingCreativeAndSpent() throws Exception {
        class_3222 player = Example.player(new class_3218(), 20);
        SmartBroomEntity broom = Example.mount(player, 0);
        class_310 client = Example.join(player);
        // Only the client player dismounts; the server player still rides, yet no boost arrives.
        client.field_1724.method_5848();
        jumpKey(client, false, true);
        assertEquals(0, broom.method_18798().method_1027());

        // Creative, set after mounting, still boosts but costs no damage, so the check is made
        // when the boost arrives.
        player.creative = true;
        jumpKey(Example.join(player), false, true);
        assertEquals(0, Example.damageOf(broom));
        assertEquals(3.5, broom.method_18798().field_1350, 1e-9);

        class_3222 spent = Example.player(new class_3218(), 20);
        SmartBroomEntity empty = Example.mount(spent, 576);
        assertNull(spent.lastMessage);
        // At damage 576 a press only sends the no_charge message; damage and velocity stay as they
        // were.
        jumpKey(Example.join(spent), false, true);
        assertEquals("item.smartbroom.no_charge", spent.lastMessage.key());
        assertEquals("The broom is out of charge", Example.translate(spent.lastMessage));
        assertEquals(576, Example.damageOf(empty));
        assertEquals(0, empty.method_18798().method_1027());
    }
}
