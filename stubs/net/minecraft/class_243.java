// Stand-in for the game's Vec3d (intermediary class_243); not the game's code.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public class_243 method_1019(class_243 v) {
        return method_1031(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1021(double d) {
        return new class_243(field_1352 * d, field_1351 * d, field_1350 * d);
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    public class_243 method_35590(class_243 to, double delta) {
        return new class_243(field_1352 + (to.field_1352 - field_1352) * delta,
            field_1351 + (to.field_1351 - field_1351) * delta, field_1350 + (to.field_1350 - field_1350) * delta);
    }

    /**
     * Rounds to three decimals; the game prints each coordinate in full.
     */
    @Override
    public String toString() {
        return String.format("(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350);
    }
}
