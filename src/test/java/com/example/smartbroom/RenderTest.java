/*
 * Builds the broom renderer from the registered factory and checks its model parts, that one
 * render leaves scale 2 on each axis, and that the returned texture exists on the classpath.
 */
package com.example.smartbroom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.example.smartbroom.example.Example;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_927;

class RenderTest {
    @Test
    void registeredFactoryGivesBroomRenderer() throws Exception {
        Example.load();
        class_927<?, ?, ?> renderer = Example.renderer();
        // Order matters: group's children must come back as dispenser, straw, broomstick.
        assertEquals(List.of("dispenser", "straw", "broomstick"),
            List.copyOf(renderer.model.root.method_32086("group").children.keySet()));
        class_4587 matrices = new class_4587();
        class_2960 texture = Example.render(renderer, matrices);
        assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()));
        assertArrayEquals(new float[] {2, 2, 2}, matrices.scale);
    }
}
