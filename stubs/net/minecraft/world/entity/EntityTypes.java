// Stand-in for Minecraft's entity type registry (Mojang names): the equine kinds only.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.equine.Mule;

public final class EntityTypes {
    public static final EntityType<Horse> HORSE = new EntityType<>("horse");
    public static final EntityType<Donkey> DONKEY = new EntityType<>("donkey");
    public static final EntityType<Mule> MULE = new EntityType<>("mule");
}
