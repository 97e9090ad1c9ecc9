/*
 * Runs load() and checks, in one test, that the entrypoints registered the broom item, its
 * tools-tab entry, its entity type with default attributes, the recipe serializer, the boost
 * payload codec, the model layer, the renderer factory and at least one end-of-client-tick
 * listener.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.example.smartbroom.client.model.SmartBroomModel;
import com.example.smartbroom.example.Example;
import com.example.smartbroom.network.BoostPacket;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_7923;

class ModInitTest {
    @Test
    void entrypointsRegisterEverything() throws Exception {
        Example.load();
        class_1792 item = class_7923.field_41178.method_63535(Example.id("smart_broom"));
        // The max damage; BoostTest and Example use 576 as the out-of-charge case.
        assertEquals(577, item.method_7841());
        assertTrue(Example.TOOLS_TAB.items.contains(item));
        class_1299<?> type = class_7923.field_41177.method_63535(Example.id("smart_broom_entity"));
        // Map equality is exact, so an added or missing attribute, or a changed value, fails this.
        assertEquals(Map.of("max_health", 1.0, "movement_speed", 0.0), FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values);
        assertInstanceOf(SmartBroomChargeRecipeSerializer.class, class_7923.field_41189.method_63535(Example.id("smart_broom_charge")));
        // assertSame: the registry must hold BoostPacket.CODEC itself, not an equal codec.
        assertSame(BoostPacket.CODEC, PayloadTypeRegistry.playC2S().codec(BoostPacket.TYPE));
        assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(SmartBroomModel.LAYER_LOCATION));
        assertTrue(EntityRendererRegistry.RENDERERS.containsKey(type));
        assertFalse(ClientTickEvents.END_CLIENT_TICK.listeners().isEmpty());
    }
}
