// Stand-in for Minecraft's ProjectileEntity (class_1676): an owner, a launch velocity and what happens on a hit.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    @Override protected void method_5693(class_2945.class_9222 builder) {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}

    public void method_7432(class_1297 owner) { this.owner = owner; }   // setOwner
    public class_1297 method_24921() { return owner; }                 // getOwner

    // setVelocity(x, y, z, speed, divergence): the direction is normalised, spread and scaled; the angles follow it
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        java.util.Random random = new java.util.Random();
        double length = Math.sqrt(x * x + y * y + z * z);
        class_243 v = new class_243(x / length + random.nextGaussian() * 0.0075 * divergence,
            y / length + random.nextGaussian() * 0.0075 * divergence,
            z / length + random.nextGaussian() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.hypot(v.field_1352, v.field_1350))));
        field_5982 = method_36454();
        field_6004 = method_36455();
    }

    // setVelocity(shooter, pitch, yaw, roll, speed, divergence): launched where the shooter faces
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        // The shooter's own motion is not added, unlike Minecraft.
        method_7485(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p), speed, divergence);
    }

    // onCollision: an entity hit goes on to onEntityHit
    protected void method_7488(class_239 result) {
        // Block hits do nothing here, whereas Minecraft sends them on to onBlockHit.
        if (result instanceof class_3966 entityHit) method_7454(entityHit);
    }

    // onEntityHit
    protected void method_7454(class_3966 result) {}
}
