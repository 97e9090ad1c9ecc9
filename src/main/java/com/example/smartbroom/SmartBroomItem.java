package com.example.smartbroom;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SmartBroomItem extends class_1792 {
    /**
     * Hold time per player, server side only; an entry is added when charging starts and removed
     * when a bulk charge fires or the use ends.
     */
    private static final Map<UUID, Integer> holdingTicks = new HashMap<>();
    /**
     * Holding for 10 ticks (half a second) repairs as far as possible; releasing earlier repairs
     * one point.
     */
    private static final int BULK_CHARGE_TICKS = 10; // Ticks to trigger bulk charging

    public SmartBroomItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // Don't allow starting flight if already riding
        if (player.method_5854() instanceof SmartBroomEntity) {
            // Using the item while mounted does nothing, so a second broom cannot be spawned.
            return class_1269.field_5811;
        }

        // Handle wind charge loading when sneaking
        if (player.method_5715()) {
            if (level.method_8608()) {
                return class_1269.field_5812;
            }

            int broomDamage = itemStack.method_7919();
            
            // Check if we have wind charges and broom needs charging
            if (broomDamage > 1 && hasWindCharges(player)) {
                // Start tracking hold time
                holdingTicks.put(player.method_5667(), 0);
                
                // Starting item use drives the tick and release callbacks that perform the charge.
                player.method_6019(hand);
                return class_1269.field_21466;
            } else {
                return class_1269.field_5811;
            }
        }

        if (!level.method_8608()) {
            // Spawn and mount the broom entity
            SmartBroomEntity broom = new SmartBroomEntity(SmartBroomMod.SMART_BROOM_ENTITY, level);
            broom.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
            broom.method_36456(player.method_36454());
            broom.setOwner(player);
            // The item's damage moves onto the entity and comes back on dismount.
            broom.setBroomDurability(itemStack.method_7919());
            level.method_8649(broom);
            player.method_5804(broom);

            // Remove item from inventory (unless in creative)
            if (!player.method_68878()) {
                // The item is consumed because the entity returns a new stack when the rider
                // leaves.
                itemStack.method_7934(1);
            }
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
        if (!(entity instanceof class_1657 player) || !player.method_5715()) {
            return;
        }

        if (level.method_8608()) {
            return;
        }

        UUID playerUUID = player.method_5667();
        int ticksHeld = holdingTicks.getOrDefault(playerUUID, 0);
        // The counter is pre-incremented, so the first use tick stores 1.
        holdingTicks.put(playerUUID, ++ticksHeld);

        // Quick taps are charged on release; holding longer charges in bulk here
        if (ticksHeld >= BULK_CHARGE_TICKS) {
            // Perform bulk charge
            handleBulkCharge(player, stack, level);
            
            // Stop using the item
            player.method_6021();
            // After a bulk charge the entry is cleared, so the release callback finds null and
            // adds no extra single charge.
            holdingTicks.remove(playerUUID);
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        if (!(entity instanceof class_1657 player)) {
            return false;
        }

        if (level.method_8608()) {
            return true;
        }

        UUID playerUUID = player.method_5667();
        Integer ticksHeld = holdingTicks.remove(playerUUID);

        // If released early, do single charge
        if (ticksHeld != null && ticksHeld < BULK_CHARGE_TICKS) {
            // Single charge
            handleSingleCharge(player, stack, level);
        }

        return true;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // 72000 ticks is long enough that the use never ends by itself before the 10-tick
        // threshold.
        return 72000; // Very long use duration
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952; // No animation
    }

    private void handleSingleCharge(class_1657 player, class_1799 broomStack, class_1937 level) {
        int currentDamage = broomStack.method_7919();
        if (currentDamage <= 1) return;

        // Try to consume one wind charge. The repair happens only if a charge was actually taken;
        // creative use always counts as consumed.
        if (consumeWindCharges(player, 1)) {
            // Reduce damage by 1
            broomStack.method_7974(currentDamage - 1);
            
            // Play a subtle sound
            level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_49044, class_3419.field_15248, 0.5f, 1.5f);
        }
    }

    private void handleBulkCharge(class_1657 player, class_1799 broomStack, class_1937 level) {
        int currentDamage = broomStack.method_7919();
        if (currentDamage <= 1) return;

        // Calculate how many wind charges we need
        int chargesNeeded = currentDamage - 1; // Keep damage at 1 minimum
        int availableCharges = countWindCharges(player);
        // Example: damage 50 with 20 charges in inventory uses 20, leaving damage 30.
        int chargesToUse = Math.min(chargesNeeded, availableCharges);

        if (chargesToUse > 0) {
            // Consume wind charges
            consumeWindCharges(player, chargesToUse);
            
            // Set damage
            broomStack.method_7974(currentDamage - chargesToUse);
            
            // Play bulk charge sound
            level.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_49044, class_3419.field_15248, 1.0f, 1.2f);
        }
    }

    private boolean hasWindCharges(class_1657 player) {
        return countWindCharges(player) > 0;
    }

    private int countWindCharges(class_1657 player) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_49098)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    /**
     * Takes from stacks in slot order until amount is met; returns false if the inventory held too
     * few, though what was found is still taken.
     */
    private boolean consumeWindCharges(class_1657 player, int amount) {
        if (player.method_68878()) {
            return true; // Creative mode doesn't consume items
        }
        
        int remaining = amount;
        for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_49098)) {
                int toTake = Math.min(remaining, stack.method_7947());
                stack.method_7934(toTake);
                remaining -= toTake;
            }
        }
        return remaining == 0;
    }
}
