/*
 * Supplies GeckoLib with the geometry, texture and animation files for BrirofenShieldEntity. Each
 * method ignores the entity argument and returns a fixed "brirofen" path, so all shields share one
 * model, skin and animation set.
 */
package com.brirofen.client;

import com.brirofen.BrirofenShieldEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class BrirofenShieldModel extends GeoModel<BrirofenShieldEntity> {

    @Override
    public class_2960 getModelResource(BrirofenShieldEntity entity) {
        return class_2960.method_60655("brirofen", "geo/brirofen_shield.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BrirofenShieldEntity entity) {
        // BrirofenShieldRenderer.method_3931 hard-codes this same path.
        return class_2960.method_60655("brirofen", "textures/entity/brirofen_shield.png");
    }

    @Override
    public class_2960 getAnimationResource(BrirofenShieldEntity entity) {
        return class_2960.method_60655("brirofen", "animations/brirofen_shield.animation.json");
    }
}
