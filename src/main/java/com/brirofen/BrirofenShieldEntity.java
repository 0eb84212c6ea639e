/*
 * Keeps a spawned shield circling its owner on the server. Each tick it scans the world's players
 * for the one whose BrirofenShieldHandler list contains this entity, calls method_31472 and stops
 * when none does, and otherwise places itself on a circle of radius 1 one block above that player
 * and turns toward them. GeckoLib supplies the animation cache, with no controllers registered.
 */
package com.brirofen;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BrirofenShieldEntity extends class_1297 implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private int shieldIndex = 0;
    private static final float ORBIT_RADIUS = 1.0f;
    private static final float ORBIT_SPEED = 0.03f;

    public BrirofenShieldEntity(class_1299<?> type, class_1937 world) {
        super((class_1299<? extends class_1297>) type, world);
        this.field_5960 = true;
    }

    public void setShieldIndex(int index) {
        this.shieldIndex = index;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    protected void method_5749(class_2487 nbt) {}

    /**
     * Both NBT hooks are empty, so shieldIndex is never saved or restored.
     */
    @Override
    protected void method_5652(class_2487 nbt) {}

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;

        // Buscar el jugador dueño de este escudo
        class_1657 owner = null;
        for (class_1657 p : method_37908().method_18456()) {
            if (BrirofenShieldHandler.hasShield(p.method_5667(), this)) {
                owner = p;
                break;
            }
        }

        if (owner == null || !BrirofenShieldHandler.hasShields(owner.method_5667())) {
            method_31472();
            return;
        }

        // Orbitar alrededor del jugador
        float orbitAngle = (this.field_6012 * ORBIT_SPEED) + (shieldIndex * (float)Math.PI);
        double x = owner.method_23317() + Math.cos(orbitAngle) * ORBIT_RADIUS;
        double y = owner.method_23318() + 1.0;
        double z = owner.method_23321() + Math.sin(orbitAngle) * ORBIT_RADIUS;

        method_5814(x, y, z);

        // Rotar mirando hacia el jugador
        double dx = owner.method_23317() - x;
        double dz = owner.method_23321() - z;
        // atan2 of the offset toward the owner, converted from radians to degrees, gives the
        // facing angle passed on.
        float lookAngle = (float)(Math.atan2(dx, dz) * (180.0 / Math.PI));
        this.method_36456(lookAngle);
    }
}
