// Stand-in for Minecraft's Attributes (Mojang names): the three equine base stats.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
    MAX_HEALTH, JUMP_STRENGTH, MOVEMENT_SPEED
}
