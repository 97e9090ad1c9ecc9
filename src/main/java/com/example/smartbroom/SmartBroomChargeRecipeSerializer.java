/*
 * Supplies the charge recipe's serializer, whose two codecs carry no recipe data: decoding from a
 * data file gives a fresh SmartBroomChargeRecipe in a fixed category, and the packet codec is
 * built around one recipe made when the class loads.
 */
package com.example.smartbroom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1865;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class SmartBroomChargeRecipeSerializer implements class_1865<SmartBroomChargeRecipe> {
    private static final MapCodec<SmartBroomChargeRecipe> CODEC = MapCodec.unit(() -> 
        new SmartBroomChargeRecipe(class_7710.field_40251)
    );
    
    private static final class_9139<class_9129, SmartBroomChargeRecipe> PACKET_CODEC = class_9139.method_56431(
        new SmartBroomChargeRecipe(class_7710.field_40251)
    );

    @Override
    public MapCodec<SmartBroomChargeRecipe> method_53736() {
        return CODEC;
    }

    @Override
    public class_9139<class_9129, SmartBroomChargeRecipe> method_56104() {
        return PACKET_CODEC;
    }
}
