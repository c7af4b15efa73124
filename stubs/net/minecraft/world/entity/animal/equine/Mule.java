// Stand-in for Minecraft's Mule (Mojang names).
package net.minecraft.world.entity.animal.equine;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;

/**
 * Extends AbstractHorse directly in this stub, unlike Minecraft, where Mule extends
 * AbstractChestedHorse and so can carry a chest.
 */
public class Mule extends AbstractHorse {
    public Mule(EntityType<? extends Mule> type, ServerLevel level) {
        super(type, level);
    }
}
