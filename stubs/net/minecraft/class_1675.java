// Stand-in for Minecraft's ProjectileUtil: the entity raycast.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18075(class_1297 camera, class_243 start, class_243 end, class_238 box,
            Predicate<class_1297> predicate, double maxSquared) {
        double[] s = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {end.field_1352 - s[0], end.field_1351 - s[1], end.field_1350 - s[2]};
        double length2 = d[0] * d[0] + d[1] * d[1] + d[2] * d[2];
        class_1297 nearest = null;
        double nearest2 = maxSquared;
        // Every entity in the list is tested and the box argument is ignored; Minecraft only
        // checks entities inside that box.
        for (class_1297 entity : camera.world) {
            if (entity == camera || !predicate.test(entity))
                continue;
            class_238 b = entity.method_5829();
            double enter = 0, exit = 1;
            for (int i = 0; i < 3; i++) {
                double t1 = (b.min()[i] - s[i]) / d[i], t2 = (b.max()[i] - s[i]) / d[i];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
            double hit2 = enter * enter * length2;
            if (enter <= exit && hit2 <= nearest2) {
                nearest = entity;
                nearest2 = hit2;
            }
        }
        return nearest == null ? null : new class_3966(nearest);
    }
}
