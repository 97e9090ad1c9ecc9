/*
 * Registers the broom item, the broom entity type and the charge recipe serializer, and connects a
 * client-to-server boost packet to the broom being ridden. The entity type and serializer are
 * registered as the class's static fields initialize, while the item is registered and added to
 * the creative tools tab in onInitialize. Each boost packet is posted to the server, which checks
 * that the sender is riding a SmartBroomEntity and, only then, calls applyBoost on it.
 */
package com.example.smartbroom;

import com.example.smartbroom.network.BoostPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartBroomMod implements ModInitializer {
    public static final String MOD_ID = "smartbroom";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Item registration
    public static final class_5321<class_1792> SMART_BROOM_KEY = class_5321.method_29179(class_7924.field_41197,
        class_2960.method_60655(MOD_ID, "smart_broom"));

    /**
     * The 577 here is matched by the entity, which receives the item's damage when mounted and
     * refuses boosts once that value reaches 576.
     */
    public static final class_1792 SMART_BROOM = new SmartBroomItem(
        new class_1792.class_1793()
            .method_63686(SMART_BROOM_KEY)
            .method_7895(577));

    // Entity registration
    public static final class_5321<class_1299<?>> SMART_BROOM_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "smart_broom_entity"));

    /**
     * Registered as the class loads, unlike the item, which waits for onInitialize; SmartBroomItem
     * spawns its ridden entity from this type.
     */
    public static final class_1299<SmartBroomEntity> SMART_BROOM_ENTITY = class_2378.method_39197(
        class_7923.field_41177,
        SMART_BROOM_ENTITY_KEY,
        class_1299.class_1300.method_5903(SmartBroomEntity::new, class_1311.field_17715)
            .method_17687(1.2f, 1.0f)
            .method_27299(10)
            .method_27300(3)
            .method_5905(SMART_BROOM_ENTITY_KEY));
    
    // Recipe serializer registration
    public static final class_1865<SmartBroomChargeRecipe> CHARGE_RECIPE_SERIALIZER = class_2378.method_10230(
        class_7923.field_41189,
        class_2960.method_60655(MOD_ID, "smart_broom_charge"),
        new SmartBroomChargeRecipeSerializer()
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Smart Broom Mod");

        // Register the item
        class_2378.method_39197(class_7923.field_41178, SMART_BROOM_KEY, SMART_BROOM);

        // Register entity attributes
        FabricDefaultAttributeRegistry.register(SMART_BROOM_ENTITY, SmartBroomEntity.createAttributes());

        // Add to creative tools tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(SMART_BROOM);
        });

        // Register network packet
        PayloadTypeRegistry.playC2S().register(BoostPacket.TYPE, BoostPacket.CODEC);

        // Register server-side packet handler
        ServerPlayNetworking.registerGlobalReceiver(BoostPacket.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                // Check if player is riding the broom
                if (context.player().method_5854() instanceof SmartBroomEntity broom) {
                    // applyBoost keeps the durability limit itself: below 576 it adds speed along
                    // the player's look direction and counts wear unless in creative, otherwise it
                    // sends the no_charge message.
                    broom.applyBoost(context.player());
                }
            });
        });
    }
}
