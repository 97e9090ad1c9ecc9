/*
 * Render state that adds no fields to class_10042.
 */
package com.example.smartbroom.client.renderer;

import net.minecraft.class_10042;

public class SmartBroomRenderState extends class_10042 {
}
