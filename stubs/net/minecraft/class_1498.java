// Stand-in for Minecraft's HorseEntity (intermediary name class_1498).
package net.minecraft;

public class class_1498 extends class_1496 {
    public class_1498(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    /** Horse with donkey gives a mule; any other mate, a foal of this one's kind. */
    @Override
    public class_1296 createChild(class_3218 world, class_1296 mate) {
        return bred(mate, mate instanceof class_1495 ? new class_1500(class_1299.field_6057, world) : new class_1498(class_1299.field_6139, world));
    }
}
