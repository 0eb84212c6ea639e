/*
 * Draws BrirofenShieldEntity through GeckoLib using BrirofenShieldModel. It overrides only the
 * render type and the texture lookup, and unlike the bolt renderer it adds no rotation of its own
 * before drawing.
 */
package com.brirofen.client;

import com.brirofen.BrirofenShieldEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class BrirofenShieldRenderer extends GeoEntityRenderer<BrirofenShieldEntity> {

    public BrirofenShieldRenderer(class_5617.class_5618 context) {
        super(context, new BrirofenShieldModel());
    }

    @Override
    public class_1921 getRenderType(BrirofenShieldEntity entity, class_2960 texture, class_4597 bufferSource, float partialTick) {
        // Built with class_1921.method_23580 rather than the bolt's method_42600, from the texture
        // GeckoLib passes in.
        return class_1921.method_23580(texture);
    }

    /**
     * Must stay in sync with the texture path in BrirofenShieldModel.
     */
    @Override
    public class_2960 method_3931(BrirofenShieldEntity entity) {
        // Using the static texture of this specific shield entity
        return class_2960.method_60655("brirofen", "textures/entity/brirofen_shield.png");
    }

    /**
     * Casts without a check, so an animatable that is not a BrirofenShieldEntity throws
     * ClassCastException.
     */
    public class_2960 getTextureLocation(GeoAnimatable animatable) {
        return method_3931((BrirofenShieldEntity) animatable);
    }
}
