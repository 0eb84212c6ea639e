/*
 * Draws BrirofenBoltProjectile through GeckoLib, using a BrirofenBoltModel built once in the
 * constructor. Before handing off to the GeckoLib draw, method_3936 turns poseStack about two axes
 * by angles taken from the entity's own fields, so the model's orientation comes from the entity
 * rather than from the entityYaw argument.
 */
package com.brirofen.client;

import com.brirofen.BrirofenBoltProjectile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class BrirofenBoltRenderer extends GeoEntityRenderer<BrirofenBoltProjectile> {

    public BrirofenBoltRenderer(class_5617.class_5618 context) {
        super(context, new BrirofenBoltModel());
    }

    @Override
    public class_2960 method_3931(BrirofenBoltProjectile entity) {
        // Must stay equal to the path in BrirofenBoltModel.getTextureResource, or the two lookups
        // would disagree.
        return class_2960.method_60655("brirofen", "textures/entity/brirofen_bolt.png");
    }

    @Override
    public class_1921 getRenderType(BrirofenBoltProjectile entity, class_2960 texture, class_4597 bufferSource, float partialTick) {
        // The render type is built from whatever texture GeckoLib passes in; bufferSource and
        // partialTick are not used.
        return class_1921.method_42600(texture);
    }

    @Override
    public void method_3936(BrirofenBoltProjectile entity, float entityYaw, float partialTick,
                                              class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        poseStack.method_22903();
        // Each angle comes from class_3532.method_16439 with partialTick and a pair of entity
        // values: field_5982 with method_36454() here, then field_6004 with method_36455(). The
        // first rotation is applied before the second, and swapping them would change the
        // resulting orientation.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(
            class_3532.method_16439(partialTick, entity.field_5982, entity.method_36454())));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(
            class_3532.method_16439(partialTick, entity.field_6004, entity.method_36455())));

        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.method_22909();
    }

    /**
     * Casts without a check, so an animatable that is not a BrirofenBoltProjectile throws
     * ClassCastException; otherwise it forwards to method_3931.
     */
    public class_2960 getTextureLocation(GeoAnimatable animatable) {
        return method_3931((BrirofenBoltProjectile) animatable);
    }
}
