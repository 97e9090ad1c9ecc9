/*
 * Draws SmartBroomEntity with a SmartBroomModel built from the layer under LAYER_LOCATION.
 * method_55269 supplies empty SmartBroomRenderState objects and the inherited update fills them.
 * The pose stack is scaled before the model is drawn.
 */
package com.example.smartbroom.client.renderer;

import com.example.smartbroom.SmartBroomEntity;
import com.example.smartbroom.client.model.SmartBroomModel;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class SmartBroomRenderer extends class_927<SmartBroomEntity, SmartBroomRenderState, SmartBroomModel> {
    /**
     * Returned for every state, so all brooms share one texture.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("smartbroom", "textures/entity/smart_broom.png");

    public SmartBroomRenderer(class_5617.class_5618 context) {
        super(context, new SmartBroomModel(context.method_32167(SmartBroomModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public class_2960 method_3885(SmartBroomRenderState state) {
        return TEXTURE;
    }

    @Override
    public SmartBroomRenderState method_55269() {
        return new SmartBroomRenderState();
    }

    @Override
    public void method_62355(SmartBroomEntity entity, SmartBroomRenderState state, float tickDelta) {
        // Only delegates, since SmartBroomRenderState has no fields of its own to fill.
        super.method_62355(entity, state, tickDelta);
    }

    @Override
    protected void method_4042(SmartBroomRenderState state, class_4587 poseStack) {
        // Factor 2 on all three axes draws the broom at twice the size given in createBodyLayer.
        poseStack.method_22905(2.0F, 2.0F, 2.0F);
    }

}
