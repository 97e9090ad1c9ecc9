/*
 * Builds and holds the broom's mesh. createBodyLayer defines a named part tree under "group" with
 * dispenser, straw and broomstick children, two of them carrying an extra cube_r child, against a
 * 32 by 32 texture. The registry stores that layer under LAYER_LOCATION, and the root built from
 * it is passed to the constructor. The constructor finds "group" by name, so that name must stay
 * in step with the definition. The override taking SmartBroomRenderState has an empty body, so the
 * state changes no part.
 */
package com.example.smartbroom.client.model;

import com.example.smartbroom.client.renderer.SmartBroomRenderState;

import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class SmartBroomModel extends class_583<SmartBroomRenderState> {
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("smartbroom", "smart_broom"), "main");
    private final class_630 group;

    public SmartBroomModel(class_630 root) {
        super(root);
        // Must match the "group" name used in createBodyLayer.
        this.group = root.method_32086("group");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdata = new class_5609();
        class_5610 partdefinition = meshdata.method_32111();

        // Every later part is added to group or one of its children, so it sits inside this part's
        // transform.
        class_5610 group = partdefinition.method_32117("group", class_5606.method_32108().method_32101(-3, 22).method_32098(-4.075F, -4.125F, -4.0F, 4.25F, 0.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(2.0F, 20.0F, 3.0F));

        class_5610 dispenser = group.method_32117("dispenser", class_5606.method_32108(),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 are the only parts built with the six-argument transform; their
        // non-zero fourth values (-0.4363 and -0.6545) set them apart from their parents.
        dispenser.method_32117("cube_r1", class_5606.method_32108().method_32101(17, 24).method_32098(-3.75F, -4.0F, 0.5F, 3.5F, 4.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, -4.0F, -0.4363F, 0.0F, 0.0F));

        // straw is four boxes chained on one builder, and each box has one zero size, so each is
        // flat.
        group.method_32117("straw", class_5606.method_32108().method_32101(14, -9).method_32098(-1.0F, -4.0F, 0.0F, 0.0F, 4.0F, 9.0F, new class_5605(0.0F))
                .method_32101(5, 9).method_32098(-5.0F, -4.0F, 0.0F, 0.0F, 4.0F, 9.0F, new class_5605(0.0F))
                .method_32101(0, 4).method_32098(-5.0F, -4.0F, 0.0F, 4.0F, 0.0F, 9.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-5.0F, -4.0F, 0.0F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.0F, 0.0F, -4.0F));

        class_5610 broomstick = group.method_32117("broomstick", class_5606.method_32108().method_32101(17, 16).method_32098(-1.75F, -2.5F, 2.0F, 1.5F, 1.5F, 6.0F, new class_5605(0.0F))
                .method_32101(3, 25).method_32098(-2.5F, -1.5F, 8.0F, 3.0F, 3.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.0F, -3.0F, -16.0F));

        broomstick.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 25).method_32098(-1.75F, -1.5F, 0.0F, 1.5F, 1.5F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -2.0F, 0.0F, -0.6545F, 0.0F, 0.0F));

        // 32 by 32 is the texture size that the offsets passed above are measured against.
        return class_5607.method_32110(meshdata, 32, 32);
    }

    @Override
    public void method_2819(SmartBroomRenderState state) {
    }
}
