// Stand-in for Minecraft's EntityType (Mojang names): an entity kind known by its name.
package net.minecraft.world.entity;

public final class EntityType<T> {
    private final String name;

    EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
