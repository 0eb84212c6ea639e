// Stand-in for Minecraft's Entity (class_1297): a thing in a world with a position, angles, velocity and an age.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch;
    public float field_5982;     // prevYaw
    public float field_6004;     // prevPitch
    public int field_6012;       // age
    public boolean field_5960;   // noClip
    boolean noGravity, removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222(this));
    }

    // initDataTracker
    protected abstract void method_5693(class_2945.class_9222 builder);

    // readCustomDataFromNbt
    protected abstract void method_5749(class_2487 nbt);

    // writeCustomDataToNbt
    protected abstract void method_5652(class_2487 nbt);

    // tick: the world has already aged the entity and kept its last angles
    public void method_5773() {}

    // damage: a plain entity takes none
    public boolean method_5643(class_1282 source, float amount) { return false; }

    // sendMessage(text): a plain entity has no one to tell
    public void method_43496(class_2561 message) {}

    // discard
    public void method_31472() {
        // Unlike Minecraft, a removal on the server is also logged to the world's printed lines.
        if (removed) return;
        removed = true;
        world.entities.remove(this);
        if (!world.field_9236) world.printed.add("[removed] " + this);
    }

    // isRemoved
    public boolean method_31481() { return removed; }

    public UUID method_5667() { return uuid; }                                             // getUuid
    public class_1299<?> method_5864() { return type; }                                    // getType
    public class_1937 method_37908() { return world; }                                     // getWorld
    public MinecraftServer method_5682() { return world instanceof class_3218 w ? w.server : null; }   // getServer
    public class_8109 method_48923() { return world.damageSources; }                       // getDamageSources
    public class_243 method_19538() { return pos; }                                        // getPos
    public double method_23317() { return pos.field_1352; }                                // getX
    public double method_23318() { return pos.field_1351; }                                // getY
    public double method_23321() { return pos.field_1350; }                                // getZ
    public double method_23320() { return pos.field_1351 + type.method_17686() * 0.85; }   // getEyeY
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }   // setPosition
    public class_243 method_18798() { return velocity; }                                   // getVelocity
    public void method_18799(class_243 velocity) { this.velocity = velocity; }             // setVelocity
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }            // setNoGravity
    public float method_36454() { return yaw; }                                            // getYaw
    public float method_36455() { return pitch; }                                          // getPitch
    public void method_36456(float yaw) { this.yaw = yaw; }                                // setYaw
    public void method_36457(float pitch) { this.pitch = pitch; }                          // setPitch

    // getBlockPos
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    @Override
    public String toString() { return type.toString(); }
}
