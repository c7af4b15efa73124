// Stand-in for Forge's BabyEntitySpawnEvent: posted when two parents have bred a child, before
// it spawns.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.AgeableMob;
import net.minecraftforge.eventbus.api.Event;

public class BabyEntitySpawnEvent extends Event {
    private final AgeableMob parentA;
    private final AgeableMob parentB;
    private final AgeableMob child;

    public BabyEntitySpawnEvent(AgeableMob parentA, AgeableMob parentB, AgeableMob child) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
    }

    public AgeableMob getParentA() {
        return parentA;
    }

    public AgeableMob getParentB() {
        return parentB;
    }

    public AgeableMob getChild() {
        return child;
    }
}
