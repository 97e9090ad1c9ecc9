// Stand-in for the game's Entity (intermediary class_1297); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
    private static int nextId;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = new class_5819();
    public int field_6012;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean sneaking;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = new class_2945(builder);
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Writes the entity's own saved data; the host saves the rest. */
    protected void method_5652(class_11372 view) {
    }

    /** Reads back what method_5652 wrote. */
    protected void method_5749(class_11368 view) {
    }

    /**
     * Only counts age; the game's tick also runs the base entity updates.
     */
    public void method_5773() {
        field_6012++;
    }

    /**
     * Only a floor at y = 0 stops movement, and only falling speed is zeroed there; the game
     * collides with blocks.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        class_243 next = pos.method_1019(movement);
        onGround = next.field_1351 <= 0;
        if (onGround) {
            next = new class_243(next.field_1352, 0, next.field_1350);
            if (velocity.field_1351 < 0) {
                velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            }
        }
        pos = next;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_243 method_73189() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad),
            Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * Neither leaves a current vehicle nor checks anything; the game dismounts first and can
     * refuse.
     */
    public boolean method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }

    public void method_5848() {
        class_1297 left = vehicle;
        if (left != null) {
            vehicle = null;
            left.method_5793(this);
        }
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public List<class_1297> method_5685() {
        return passengers;
    }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    protected void method_5793(class_1297 passenger) {
        passengers.remove(passenger);
    }

    /**
     * Only flags the entity, which stays in the world's list; the game also takes it out.
     */
    public void method_31472() {
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return !invulnerable;
    }
}
