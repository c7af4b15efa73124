// Stand-in for Minecraft's AgeableMob (Mojang names), with the base attributes a living entity holds.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AgeableMob {
    private final EntityType<?> type;
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);

    public AgeableMob(EntityType<?> type, ServerLevel level) {
        this.type = type;
        for (Attributes attribute : Attributes.values()) {
            attributes.put(attribute, new AttributeInstance());
        }
    }

    /** A mob of a kind that does not breed gives no offspring. */
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        return null;
    }

    public EntityType<?> getType() {
        return type;
    }

    public AttributeInstance getAttribute(Attributes attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeBaseValue(Attributes attribute) {
        return getAttribute(attribute).getBaseValue();
    }
}
