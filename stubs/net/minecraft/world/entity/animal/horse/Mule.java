// Stand-in for Minecraft's Mule of the Forge version (Mojang names, the older package).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class Mule extends AbstractHorse {
    public Mule(EntityType<? extends AbstractHorse> type, ServerLevel level) {
        super(type, level);
    }
}
