// Stand-in for Minecraft's Horse of the Forge version (Mojang names, the older package).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class Horse extends AbstractHorse {
    public Horse(EntityType<? extends AbstractHorse> type, ServerLevel level) {
        super(type, level);
    }

    /** Horse with donkey gives a mule; any other mate, a foal of this one's kind. */
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        return bred(mate, mate instanceof Donkey ? new Mule(EntityTypes.MULE, level) : new Horse(EntityTypes.HORSE, level));
    }
}
