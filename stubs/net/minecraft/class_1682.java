// Stand-in for Minecraft's ThrownEntity (class_1682): each tick it moves by its velocity and collides with the first
// living entity other than its owner on the way, or with the floor at y = 0; then drag and, unless switched off, gravity.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_239 hit = null;
        double nearest = 1;
        for (class_1297 e : method_37908().entities) {
            if (e == this || e == method_24921() || !(e instanceof class_1309)) continue;
            double t = enters(from, to, e);
            if (t <= nearest) {
                nearest = t;
                hit = new class_3966(e);
            }
        }
        if (hit == null && to.field_1351 <= 0) hit = new class_3965();
        if (hit != null) method_7488(hit);
        if (method_31481()) return;
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        method_18799(method_18798().method_1021(0.99).method_1019(new class_243(0, noGravity ? 0 : -0.03, 0)));
    }

    // where along from..to (0 to 1) the path enters the entity's box, or 2 when it misses it
    private static double enters(class_243 from, class_243 to, class_1297 e) {
        float w = e.method_5864().method_17685() / 2, h = e.method_5864().method_17686();
        double[] a = {from.field_1352, from.field_1351, from.field_1350}, b = {to.field_1352, to.field_1351, to.field_1350};
        double[] min = {e.method_23317() - w, e.method_23318(), e.method_23321() - w}, max = {e.method_23317() + w, e.method_23318() + h, e.method_23321() + w};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double d = b[i] - a[i];
            if (d == 0) {
                if (a[i] < min[i] || a[i] > max[i]) return 2;
                continue;
            }
            double t1 = (min[i] - a[i]) / d, t2 = (max[i] - a[i]) / d;
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter <= exit ? enter : 2;
    }
}
