// Stand-in for Minecraft's MuleEntity (intermediary name class_1500).
package net.minecraft;

public class class_1500 extends class_1496 {
    public class_1500(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }
}
