// Stand-in for Minecraft's EntityType (intermediary name class_1299): the equine kinds only.
package net.minecraft;

public final class class_1299<T> {
    public static final class_1299<class_1498> field_6139 = new class_1299<>("horse");
    public static final class_1299<class_1495> field_6067 = new class_1299<>("donkey");
    public static final class_1299<class_1500> field_6057 = new class_1299<>("mule");

    private final String name;

    private class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
