// Stand-in for Minecraft's EntityAttributeInstance (intermediary name class_1324): one entity's
// base value of one attribute.
package net.minecraft;

public class class_1324 {
    double baseValue;

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }
}
