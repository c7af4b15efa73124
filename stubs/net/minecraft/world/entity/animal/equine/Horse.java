// Stand-in for Minecraft's Horse (Mojang names).
package net.minecraft.world.entity.animal.equine;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;

public class Horse extends AbstractHorse {
    public Horse(EntityType<? extends Horse> type, ServerLevel level) {
        super(type, level);
    }

    /** Horse with donkey gives a mule; any other mate, a foal of this one's kind. */
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        return bred(mate, mate instanceof Donkey ? new Mule(EntityTypes.MULE, level) : new Horse(EntityTypes.HORSE, level));
    }
}
