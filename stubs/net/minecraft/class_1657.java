// Stand-in for Minecraft's PlayerEntity; it keeps the last action-bar text.
package net.minecraft;

import java.util.List;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = new class_1799("air", 0);
    public class_2561 actionBar;

    public class_1657(List<class_1297> world, String name, class_243 pos) {
        super(world, name, pos);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        actionBar = message;
    }
}
