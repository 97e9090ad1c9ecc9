/*
 * Client setup that registers the broom's model layer and renderer, then checks once per client
 * tick whether the player's vehicle is a SmartBroomEntity. While it is, a rising edge of the key
 * read into isSpacePressed sends one BoostPacket. wasSpacePressed carries the previous tick's
 * state from one tick to the next.
 */
package com.example.smartbroom.client;

import com.example.smartbroom.SmartBroomEntity;
import com.example.smartbroom.SmartBroomMod;
import com.example.smartbroom.client.model.SmartBroomModel;
import com.example.smartbroom.client.renderer.SmartBroomRenderer;
import com.example.smartbroom.network.BoostPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;

public class SmartBroomClientMod implements ClientModInitializer {

    /**
     * Key state from the previous tick; holding the key sends only on the first tick because later
     * ticks see it already true.
     */
    private static boolean wasSpacePressed = false;

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(SmartBroomModel.LAYER_LOCATION, SmartBroomModel::createBodyLayer);
        EntityRendererRegistry.register(SmartBroomMod.SMART_BROOM_ENTITY, SmartBroomRenderer::new);
        
        // Sends a boost request once per jump key press while riding a broom
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing to read until the client has a player object.
            if (client.field_1724 == null) return;
            class_1297 vehicle = client.field_1724.method_5854();
            if (vehicle instanceof SmartBroomEntity) {
                boolean isSpacePressed = client.field_1690.field_1903.method_1434();
                if (isSpacePressed && !wasSpacePressed) {
                    ClientPlayNetworking.send(new BoostPacket());
                }
                wasSpacePressed = isSpacePressed;
            } else {
                // Resetting while off a broom means a key already held when mounting counts as a
                // new press on the first broom tick and sends a packet.
                wasSpacePressed = false;
            }
        });
    }
}
