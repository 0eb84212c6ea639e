/*
 * Supplies GeckoLib with the geometry, texture and animation files for BrirofenBoltProjectile.
 * Each of the three methods ignores the entity passed in and returns a fixed path in the
 * "brirofen" namespace, so all bolts share one model, skin and animation set.
 */
package com.brirofen.client;

import com.brirofen.BrirofenBoltProjectile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class BrirofenBoltModel extends GeoModel<BrirofenBoltProjectile> {

    @Override
    public class_2960 getModelResource(BrirofenBoltProjectile entity) {
        return class_2960.method_60655("brirofen", "geo/brirofen_bolt.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BrirofenBoltProjectile entity) {
        // BrirofenBoltRenderer.method_3931 hard-codes this same path.
        return class_2960.method_60655("brirofen", "textures/entity/brirofen_bolt.png");
    }

    @Override
    public class_2960 getAnimationResource(BrirofenBoltProjectile entity) {
        return class_2960.method_60655("brirofen", "animations/brirofen_bolt.animation.json");
    }
}
