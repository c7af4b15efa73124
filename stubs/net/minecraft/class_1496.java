// Stand-in for Minecraft's AbstractHorseEntity (intermediary name class_1496), with the stand-in's
// plain breeding.
package net.minecraft;

public abstract class class_1496 extends class_1296 {
    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    /** Gives the foal, as the game made it here, the mean of its parents' base values. */
    protected class_1296 bred(class_1296 mate, class_1496 foal) {
        for (class_5134 attribute : class_5134.values()) {
            foal.method_5996(attribute).method_6192((method_45326(attribute) + mate.method_45326(attribute)) / 2);
        }
        return foal;
    }
}
