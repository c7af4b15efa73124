// Stand-in for Minecraft's PassiveEntity (intermediary name class_1296), with the base attributes a
// living entity holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1296 {
    private final class_1299<?> type;
    private final Map<class_5134, class_1324> attributes = new EnumMap<>(class_5134.class);

    public class_1296(class_1299<?> type, class_1937 world) {
        this.type = type;
        for (class_5134 attribute : class_5134.values()) {
            attributes.put(attribute, new class_1324());
        }
    }

    /** A mob of a kind that does not breed gives no offspring. */
    public class_1296 createChild(class_3218 world, class_1296 mate) {
        return null;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1324 method_5996(class_5134 attribute) {
        return attributes.get(attribute);
    }

    public double method_45326(class_5134 attribute) {
        return method_5996(attribute).baseValue;
    }
}
