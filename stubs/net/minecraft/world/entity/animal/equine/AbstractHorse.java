// Stand-in for Minecraft's AbstractHorse (Mojang names), with the stand-in's plain breeding.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;

public abstract class AbstractHorse extends AgeableMob {
    protected AbstractHorse(EntityType<? extends AbstractHorse> type, ServerLevel level) {
        super(type, level);
    }

    /** Gives the foal, as the game made it here, the mean of its parents' base values. */
    protected AgeableMob bred(AgeableMob mate, AbstractHorse foal) {
        for (Attributes attribute : Attributes.values()) {
            foal.getAttribute(attribute).setBaseValue((getAttributeBaseValue(attribute) + mate.getAttributeBaseValue(attribute)) / 2);
        }
        return foal;
    }
}
