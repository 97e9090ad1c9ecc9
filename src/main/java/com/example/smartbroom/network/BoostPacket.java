/*
 * Field-less packet the client sends on a boost key press. TYPE gives it the smartbroom:boost id.
 * CODEC is built from one prebuilt instance because the record has nothing to encode.
 */
package com.example.smartbroom.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record BoostPacket() implements class_8710 {
    public static final class_8710.class_9154<BoostPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("smartbroom", "boost"));
    public static final class_9139<class_9129, BoostPacket> CODEC = class_9139.method_56431(new BoostPacket());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
