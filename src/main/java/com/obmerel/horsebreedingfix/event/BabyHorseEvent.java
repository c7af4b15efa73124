/*
 * Responds to each baby-spawn event on the Forge bus when the child is a horse, donkey or mule,
 * and lifts any checked base attribute that came out below the higher of its two parents' values.
 * Each raised value becomes that parent maximum plus a small random bonus, clamped to a fixed
 * ceiling. As a result, the foal never ends below its better parent in a checked stat, unless the
 * ceiling is lower. Health is checked for all three kinds, jump strength for horses and mules, and
 * movement speed for horses only.
 */
package com.obmerel.horsebreedingfix.event;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "horsebreedingfix", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BabyHorseEvent {

    /**
     * Only base attribute values are changed. A stat already at or above the parent maximum keeps
     * the value the game rolled.
     */
    @SubscribeEvent
    public static void onBabyHorseSpawn(BabyEntitySpawnEvent event) {

        // Horse + Horse
        if (event.getChild() instanceof Horse child) {
            // Both parents are cast to Horse, so this block relies on a horse child having two
            // horse parents.
            Horse parent = (Horse) event.getParentA();
            Horse mate = (Horse) event.getParentB();

            // Holds the higher parent health. For example, parents at 20 and 24 give 24.
            double minHealth = Math.max(
                parent.getAttributeBaseValue(Attributes.MAX_HEALTH),
                mate.getAttributeBaseValue(Attributes.MAX_HEALTH)
            );
            double minJumpStrength = Math.max(
                parent.getAttributeBaseValue(Attributes.JUMP_STRENGTH),
                mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH)
            );
            double minSpeed = Math.max(
                parent.getAttributeBaseValue(Attributes.MOVEMENT_SPEED),
                mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED)
            );

            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                // Adds a random amount in [0, 1.5) and then clamps to 30. With a 24 floor and a
                // roll of 0.4, the result is 24 + 0.6 = 24.6. With a 29.5 floor and a roll of 0.8,
                // the sum is 30.7, which is clamped to 30.
                double newHealth = Math.min(minHealth + Math.random() * 3 * 0.5, 30); // 0 -> 3 * 0.50
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }
            if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                // The bonus lies in [0, 0.06), and the result is capped at 1.
                double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3 * 0.02, 1); // 0 -> 3 * 0.02
                child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
            }
            if (child.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) < minSpeed) {
                // The bonus lies in [0, 0.03), and the result is capped at 0.3375.
                double newSpeed = Math.min(minSpeed + Math.random() * 3 * 0.01, 0.3375); // 0 -> 3 * 0.01
                child.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(newSpeed);
            }

        }

        // Donkey + Donkey
        if (event.getChild() instanceof Donkey child) {
            Donkey parent = (Donkey) event.getParentA();
            Donkey mate = (Donkey) event.getParentB();

            double minHealth = Math.max(
                parent.getAttributeBaseValue(Attributes.MAX_HEALTH),
                mate.getAttributeBaseValue(Attributes.MAX_HEALTH)
            );

            // Only health is raised for donkeys. Jump strength and speed keep the values the game
            // rolled.
            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                double newHealth = Math.min(minHealth + Math.random() * 3 * 0.5, 30); // 0 -> 3 * 0.50
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }
        }

        // Horse + Donkey
        if (event.getChild() instanceof Mule child) {
            Horse parent;
            Donkey mate;
            // A mule's parents may arrive in either order, so the horse is found by its type and
            // the other parent is cast as the donkey.
            if (event.getParentA() instanceof Horse) {
                parent = (Horse) event.getParentA();
                mate = (Donkey) event.getParentB();
            } else {
                parent = (Horse) event.getParentB();
                mate = (Donkey) event.getParentA();
            }

            double minHealth = Math.max(
                parent.getAttributeBaseValue(Attributes.MAX_HEALTH),
                mate.getAttributeBaseValue(Attributes.MAX_HEALTH)
            );
            double minJumpStrength = Math.max(
                parent.getAttributeBaseValue(Attributes.JUMP_STRENGTH),
                mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH)
            );

            // Mule speed is not compared against the parents, so it stays as rolled.
            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                double newHealth = Math.min(minHealth + Math.random() * 3 * 0.5, 30); // 0 -> 3 * 0.50
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }
            if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3 * 0.02, 1); // 0 -> 3 * 0.02
                child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
            }
        }
    }
}
