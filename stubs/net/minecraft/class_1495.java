// Stand-in for Minecraft's DonkeyEntity (intermediary name class_1495).
package net.minecraft;

public class class_1495 extends class_1496 {
    public class_1495(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    /** Horse with donkey gives a mule; any other mate, a foal of this one's kind. */
    @Override
    public class_1296 createChild(class_3218 world, class_1296 mate) {
        return bred(mate, mate instanceof class_1498 ? new class_1500(class_1299.field_6057, world) : new class_1495(class_1299.field_6067, world));
    }
}
