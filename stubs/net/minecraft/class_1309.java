// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, a main hand, damage and death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private float health;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes.put(class_5134.field_23716, new class_1324(20));
        attributes.put(class_5134.field_23721, new class_1324(1));
        attributes.put(class_5134.field_23724, new class_1324(0));
        health = method_6063();
    }

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}

    // getAttributeInstance
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }                                                     // getHealth
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }   // setHealth
    public float method_6063() { return (float) method_5996(class_5134.field_23716).method_6194(); }  // getMaxHealth
    public class_1799 method_5998(class_1268 hand) { return mainHand; }                               // getStackInHand
    public class_1799 method_6047() { return mainHand; }                                              // getMainHandStack
    public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }                  // setStackInHand

    // damage: on the server, ALLOW_DAMAGE may cancel it; at zero health the entity dies
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || dead) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        // Unlike Minecraft, the whole amount comes off health here, with no armor, resistance or
        // hurt cooldown to lower or block it.
        method_6033(health - amount);
        method_37908().printed.add(String.format("[damage] %s took %.2f from %s, health %.2f", this, amount, source, health));
        if (health <= 0) method_6078(source);
        return true;
    }

    // onDeath: AFTER_DEATH fires; a dead mob leaves the world, a player stays
    public void method_6078(class_1282 source) {
        dead = true;
        method_37908().printed.add("[died] " + this);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        // Minecraft takes a dead mob out only after its death animation has run for some ticks;
        // here it leaves the world at once.
        if (!(this instanceof class_1657)) method_31472();
    }
}
