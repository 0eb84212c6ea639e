/*
 * A GeckoLib-animatable class_3857 entity that carries a damage value given to its constructor.
 * With a shooter, it starts 0.1 below the shooter's method_23320 height and remembers that point.
 * Each tick the parent logic runs first, then the entity is discarded once it is farther than
 * MAX_RANGE from its start. While method_37908().field_9236 is true, it also leaves a
 * three-particle trail. Hitting a class_1309 entity passes the damage to method_5643 and bursts
 * particles before discarding. Any other hit result discards it only where field_9236 is false.
 */
package com.brirofen;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BrirofenBoltProjectile extends class_3857
        implements GeoEntity {

    /**
     * Per-instance GeckoLib state, handed back unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private float damage = 8f;
    /**
     * Stays null when the constructor gets no shooter, as with the factory in BrirofenEntityTypes.
     * A null spawnPos turns the range check in method_5773 off.
     */
    private class_243 spawnPos;
    private static final double MAX_RANGE = 25.0;

    public BrirofenBoltProjectile(class_1937 level, class_1309 shooter, float damage) {
        super(BrirofenEntityTypes.BRIROFEN_BOLT, level);
        if (shooter != null) {
            method_7432(shooter);
            method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
            // Same coordinates as the position just set, kept so method_5773 can measure how far
            // the entity has gone from its start.
            this.spawnPos = new class_243(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        }
        this.damage = damage;
        // Sin gravedad — el rayo no cae
        method_5875(true);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8543;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        // Only class_1309 targets take damage, built from this entity and method_24921(). Hits on
        // other entities still get particles and are discarded.
        if (result.method_17782() instanceof class_1309 target) {
            target.method_5643(method_48923().method_48811(this, method_24921()), damage);
        }
        // Unlike method_7488, there is no field_9236 check here, so the particles and method_31472
        // run on whichever side delivers the hit.
        spawnHitParticles();
        method_31472();
    }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        // Where field_9236 is true, this override does nothing beyond the parent call.
        if (!method_37908().field_9236) {
            method_31472();
        }
    }

    private void spawnHitParticles() {
        // 8 passes with two particles each gives 16 per hit. Math.random() - 0.5 lies in [-0.5,
        // 0.5), so each velocity axis spans ±0.25 for the first kind and ±0.15 for the second.
        for (int i = 0; i < 8; i++) {
            method_37908().method_8406(class_2398.field_11249,
                method_23317(), method_23318(), method_23321(),
                (Math.random() - 0.5) * 0.5,
                (Math.random() - 0.5) * 0.5,
                (Math.random() - 0.5) * 0.5);
            method_37908().method_8406(class_2398.field_11240,
                method_23317(), method_23318(), method_23321(),
                (Math.random() - 0.5) * 0.3,
                (Math.random() - 0.5) * 0.3,
                (Math.random() - 0.5) * 0.3);
        }
    }

    @Override
    public void method_5773() {
        // The range check below uses the position as it stands after the parent tick.
        super.method_5773();
        // Despawn si viaja más de MAX_RANGE bloques desde spawn
        if (spawnPos != null && method_19538().method_1022(spawnPos) > MAX_RANGE) {
            method_31472();
            return;
        }
        // One particle of each of three kinds per tick at the current position. The first two
        // drift by at most ±0.1 and ±0.05 per axis, and the third has zero velocity.
        if (method_37908().field_9236) {
            method_37908().method_8406(class_2398.field_11249,
                method_23317(), method_23318(), method_23321(),
                (Math.random() - 0.5) * 0.2,
                (Math.random() - 0.5) * 0.2,
                (Math.random() - 0.5) * 0.2);
            method_37908().method_8406(class_2398.field_11240,
                method_23317(), method_23318(), method_23321(),
                (Math.random() - 0.5) * 0.1,
                (Math.random() - 0.5) * 0.1,
                (Math.random() - 0.5) * 0.1);
            method_37908().method_8406(class_2398.field_22246,
                method_23317(), method_23318(), method_23321(),
                0, 0, 0);
        }
    }
}
