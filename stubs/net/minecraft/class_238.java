// Stand-in for Minecraft's Box: min and max corners as x, y, z.
package net.minecraft;

public record class_238(double[] min, double[] max) {
    public class_238 method_18804(class_243 v) {
        double[] by = {v.field_1352, v.field_1351, v.field_1350}, lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++)
            (by[i] < 0 ? lo : hi)[i] += by[i];
        return new class_238(lo, hi);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(new double[] {min[0] - x, min[1] - y, min[2] - z},
                new double[] {max[0] + x, max[1] + y, max[2] + z});
    }
}
