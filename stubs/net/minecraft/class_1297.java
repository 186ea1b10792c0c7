// Stand-in for Minecraft's Entity: a 0.6 x 1.8 body at pos, in a world of entities.
package net.minecraft;

import java.util.List;

public class class_1297 {
    public final List<class_1297> world;
    public final class_243 pos;
    public class_243 look = new class_243(0, 0, 1);
    public boolean spectator;
    private final class_2561 name;

    public class_1297(List<class_1297> world, String name, class_243 pos) {
        this.world = world;
        this.name = class_2561.method_43470(name);
        this.pos = pos;
        world.add(this);
    }

    /**
     * tickDelta is ignored and the eye height is a fixed 1.62; Minecraft interpolates the position
     * and uses each entity's own eye height.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1031(0, 1.62, 0);
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public class_238 method_5829() {
        double[] feet = {pos.field_1352, pos.field_1351, pos.field_1350};
        return new class_238(feet, new double[] {feet[0], feet[1] + 1.8, feet[2]}).method_1009(0.3, 0, 0.3);
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_2561 method_5477() {
        return name;
    }
}
