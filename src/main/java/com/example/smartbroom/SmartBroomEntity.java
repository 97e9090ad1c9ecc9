package com.example.smartbroom;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Rideable broom mob that exists only while carrying a passenger; it holds the damage value of the
 * item it was spawned from and writes it back on dismount.
 */
public class SmartBroomEntity extends class_1314 {
    /**
     * Synced owner entity id; -1 means none has been set.
     */
    private static final class_2940<Integer> DATA_ID_OWNER = class_2945.method_12791(SmartBroomEntity.class, class_2943.field_13327);
    /**
     * Mirrors the item's damage. applyBoost raises it and it is copied onto the returned item, so
     * it counts up towards the item's max damage.
     */
    private int broomDurability = 0;
    private boolean boosting = false;
    private int boostTicksRemaining = 0;

    public SmartBroomEntity(class_1299<? extends class_1314> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5875(true);
        this.method_5977(true);
        this.method_5684(true);
    }

    public static class_5132.class_5133 createAttributes() {
        // Zero movement speed keeps built-in mob movement from fighting the flight velocity set
        // each tick.
        return class_1314.method_26828()
            .method_26868(class_5134.field_23716, 1.0)
            .method_26868(class_5134.field_23719, 0.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_ID_OWNER, -1);
    }

    public void setOwner(class_1657 player) {
        this.field_6011.method_12778(DATA_ID_OWNER, player.method_5628());
    }

    public void setBroomDurability(int durability) {
        this.broomDurability = durability;
    }

    @Override
    public void method_5652(class_11372 view) {
        super.method_5652(view);
        // Saved with the entity, so a broom ridden across a reload keeps its wear.
        view.method_71465("BroomDurability", this.broomDurability);
    }

    @Override
    public void method_5749(class_11368 view) {
        super.method_5749(view);
        this.broomDurability = view.method_71424("BroomDurability", 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Slow falling is reapplied every tick, so it never runs out while riding.
        if (this.method_31483() instanceof class_1309 rider) {
            // Apply slow falling effect (lasts 10 seconds, refreshes every tick)
            rider.method_6092(new class_1293(
                class_1294.field_5906, 200, 0, false, false));
            
            if (rider instanceof class_1657 player) {
                player.method_5684(true);
            }
            
            // Prevent fall damage
            rider.field_6017 = 0;

            // Realistic flight physics
            handleFlightControls(rider);
            
            // Provide stability to prevent falling when stationary
            class_243 velocity = this.method_18798();
            // Damps horizontal drift only on ground contact while falling fast.
            if (velocity.field_1351 < -0.5 && this.method_24828()) {
                // Provide horizontal stability when on ground
                this.method_18800(velocity.field_1352 * 0.1, 0, velocity.field_1350 * 0.1);
            }
            
            // Add particle effects when moving
            if (!this.method_24828() && velocity.method_1027() > 0.1 && this.method_73183() instanceof class_3218 serverLevel) {
                class_243 pos = this.method_73189();
                // Particles every other tick halve the particle count; they are offset backwards
                // along velocity so they trail behind.
                if (this.field_6012 % 2 == 0) {
                    // Trail particles when flying
                    serverLevel.method_65096(class_2398.field_11204,
                        pos.field_1352 - velocity.field_1352 * 0.3, pos.field_1351 - velocity.field_1351 * 0.3 + 0.2, pos.field_1350 - velocity.field_1350 * 0.3,
                        2, 0.1, 0.1, 0.1, 0.01);
                    serverLevel.method_65096(class_2398.field_11203,
                        pos.field_1352 - velocity.field_1352 * 0.2, pos.field_1351 - velocity.field_1351 * 0.2 + 0.1, pos.field_1350 - velocity.field_1350 * 0.2,
                        1, 0.05, 0.05, 0.05, 0.01);
                }
            }
        }

        // Moves by the velocity computed above; body and head yaw are then pinned to the entity
        // yaw so the model never turns apart from it.
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.field_6241 = this.method_36454();
        this.field_6283 = this.method_36454();
        this.method_5847(this.method_36454());
        this.method_5636(this.method_36454());

        // Remove once there is no passenger, after the first second
        if (this.method_5685().isEmpty() && this.field_6012 > 20) {
            // The 20-tick grace period gives the rider time to mount after the spawn.
            this.method_31472();
        }
    }

    public void applyBoost(class_3222 player) {
        // Only boost on the server and while durability allows it
        if (!this.method_73183().method_8608()) {
            // 576 is one below the item's max damage of 577, so a boost never pushes the returned
            // item past it.
            if (broomDurability < 576) {
                boosting = true;
                // Boost state persists over 100 ticks, during which handleFlightControls uses the
                // low-drag branch.
                boostTicksRemaining = 100; // 5 seconds at 20 ticks per second
                
                // Add forward velocity
                class_243 lookVec = player.method_5720();
                // 3.5 blocks per tick along the look vector, added to rather than replacing
                // current velocity.
                class_243 boostVelocity = lookVec.method_1021(3.5);
                this.method_18799(this.method_18798().method_1019(boostVelocity));
                
                // Increase durability usage unless in creative
                if (!player.method_68878()) {
                    // Each boost costs one point of damage, which wind charges later repair.
                    broomDurability++;
                }
                
                // Play boost sound
                this.method_73183().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_49044, class_3419.field_15248, 0.7f, 1.2f);
                
                // Add speed boost particles
                if (this.method_73183() instanceof class_3218 serverLevel) {
                    class_243 pos = this.method_73189();
                    for (int i = 0; i < 20; i++) {
                        double offsetX = (this.field_5974.method_43058() - 0.5) * 0.5;
                        double offsetY = (this.field_5974.method_43058() - 0.5) * 0.5;
                        double offsetZ = (this.field_5974.method_43058() - 0.5) * 0.5;
                        serverLevel.method_65096(class_2398.field_49139,
                            pos.field_1352 - lookVec.field_1352 * 0.5 + offsetX, 
                            pos.field_1351 - lookVec.field_1351 * 0.5 + offsetY, 
                            pos.field_1350 - lookVec.field_1350 * 0.5 + offsetZ,
                            1, lookVec.field_1352 * 0.3, lookVec.field_1351 * 0.3, lookVec.field_1350 * 0.3, 0.1);
                    }
                }
            } else {
                player.method_7353(
                    class_2561.method_43471("item.smartbroom.no_charge"),
                    true);
            }
        }
    }

    /**
     * Only player riders are steered; other living riders get no flight control.
     */
    private void handleFlightControls(class_1309 rider) {
        if (rider instanceof class_1657 player) {
            // Handle ground physics
            if (this.method_24828()) {
                // Nearly stop on the ground
                if (!boosting) {
                    // On ground without a boost, velocity drops to 1% each tick, which stops the
                    // broom almost at once.
                    this.method_18799(this.method_18798().method_1021(0.01));
                }
            } else {
                // Update boosting state
                if (boosting) {
                    // The boosting flag only protects the ground tick on which a boost starts;
                    // once airborne the timer alone drives the boost.
                    boosting = false;
                }
                
                // Flight physics
                class_243 velocity = this.method_18798();
                float pitch = player.method_36455(); // Player's pitch: -90 (up) to 90 (down)
                
                // Apply boost if active
                if (boostTicksRemaining > 0) {
                    boostTicksRemaining--;
                    
                    // Reduced gravity during boost
                    velocity = velocity.method_1031(0, -0.01, 0);
                    
                    // Very low air resistance during boost
                    velocity = velocity.method_1021(0.998);
                } else {
                    // Normal gravity
                    velocity = velocity.method_1031(0, -0.02, 0);
                    
                    // Air resistance
                    velocity = velocity.method_1021(0.995);
                    
                    // Lift calculation - air pushes against the bottom when moving forward
                    double horizontalSpeed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
                    // Below 0.1 blocks per tick horizontally there is no lift. Example: speed 1.0
                    // looking level gives 1.0*0.3*0.04 = 0.012 up, less than the 0.02 gravity.
                    if (horizontalSpeed > 0.1) {
                        // Base lift factor
                        double liftFactor = 0.3;
                        
                        // Angle affects lift
                        if (pitch < 0) { // Looking up
                            // pitch -90 (straight up) to 0 (horizontal)
                            liftFactor += (-pitch / 90.0) * 0.2; // Up to 0.5 lift at maximum
                        } else { // Looking down
                            // pitch 0 (horizontal) to 90 (straight down)
                            liftFactor += (pitch / 90.0) * 0.5; // Up to 0.8 lift at maximum
                        }
                        
                        // Apply upward force
                        double lift = horizontalSpeed * liftFactor * 0.04;
                        velocity = velocity.method_1031(0, lift, 0);
                    }
                }
                
                // Add control momentum based on look direction
                double currentSpeed = velocity.method_1033();
                // Steering keeps the speed and turns its direction, blending 15% towards the look
                // direction each tick; slow motion is left alone.
                if (currentSpeed > 0.1) {
                    class_243 lookDir = player.method_5720();
                    class_243 targetVelocity = lookDir.method_1021(currentSpeed);
                    
                    // Smoothly adjust velocity towards look direction
                    velocity = velocity.method_35590(targetVelocity, 0.15);
                }
                
                this.method_18799(velocity);
            }
            
            // Update broom rotation to match player
            this.method_36456(player.method_36454());
            // The broom tilts half as far as the rider's pitch.
            this.method_36457(player.method_36455() * 0.5f); // Half pitch for visual effect
        }
    }

    @Override
    protected void method_5793(class_1297 passenger) {
        super.method_5793(passenger);
        
        // On dismount the broom zeroes motion and gives slow falling so the player does not take
        // fall damage after mid-air exit.
        if (passenger instanceof class_1657 player) {
            // Stop all motion immediately
            this.method_18799(class_243.field_1353);
            player.method_18799(class_243.field_1353);
            player.method_5684(false);
            
            // Give player slow falling to ensure safe landing
            player.method_6092(new class_1293(
                class_1294.field_5906, 200, 0, false, false));
            
            // Reset fall distance to prevent fall damage
            player.field_6017 = 0;
            
            // Return broom item with preserved durability (not in creative)
            if (!this.method_73183().method_8608() && !player.method_68878()) {
                // The returned item carries the damage accumulated from boosts; it drops at the
                // player if the inventory is full.
                class_1799 broomStack = new class_1799(SmartBroomMod.SMART_BROOM);
                broomStack.method_7974(broomDurability);
                if (!player.method_31548().method_7394(broomStack)) {
                    this.method_73183().method_8649(new class_1542(this.method_73183(), player.method_23317(), player.method_23318(), player.method_23321(), broomStack));
                }
            }
            
            // The entity is removed at once so it never lingers without a rider.
            this.method_31472();
        }
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 damageSource, float amount) {
        // Make the broom invulnerable
        return false;
    }
}
