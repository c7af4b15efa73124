/*
 * Raises the base health, jump strength and movement speed of a newborn horse, donkey or mule so
 * that none is lower than the higher of its two parents' values. When a baby spawn event fires,
 * the handler picks the branch matching the child's type and takes the larger parent value for
 * each attribute. Only where the child is lower, it replaces the child's base value with that
 * value plus a small random bonus, clamped to a fixed ceiling. Each attribute is checked on its
 * own, so a foal can be raised in one stat and left as bred in another.
 */
package com.obmerel.horsebreedindfix.event;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.equine.Mule;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;

/**
 * The annotation registers this class's static handler on the event bus, so no other code has to
 * subscribe it.
 */
@EventBusSubscriber
public class BabyHorseEvent {
    @SubscribeEvent
    public static void onBabyHorseSpawn(BabyEntitySpawnEvent event) {
        if (event.getChild() instanceof Horse child) {
            Horse parent = (Horse) event.getParentA();
            Horse mate = (Horse) event.getParentB();
            // Despite the min prefix, each of these is the larger of the two parents' base values,
            // which is the floor the child is lifted to.
            double minHealth = Math.max(parent.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
            double minJumpStrength = Math.max(parent.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
            double minSpeed = Math.max(parent.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));


            // If child is weaker
            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                // Math.random() * 3.0 * 0.5 adds from 0 up to just under 1.5. For example, parents
                // at 22 and 26, a child at 20 and a draw of 0.5 give 26 + 0.75 = 26.75. A parent
                // already at 30 yields exactly 30.
                double newHealth = Math.min(minHealth + Math.random() * 3.0 * 0.5, 30.0);
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }

            if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                // The bonus runs from 0 up to just under 0.06, and the result is clamped to 1.0.
                double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3.0 * 0.02, 1.0);
                child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
            }
            if (child.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) < minSpeed) {
                // The bonus runs from 0 up to just under 0.03, and the result never exceeds
                // 0.3375.
                double newSpeed = Math.min(minSpeed + Math.random() * 3.0 * 0.01, 0.3375);
                child.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(newSpeed);
            }
        }
        if (event.getChild() instanceof Donkey child) {
            // This follows the same rule as the horse branch, with both parents cast to Donkey.
            Donkey parent = (Donkey) event.getParentA();
            Donkey mate = (Donkey) event.getParentB();
            double minHealth = Math.max(parent.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
            double minJumpStrength = Math.max(parent.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
            double minSpeed = Math.max(parent.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));

            // If child is weaker
            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                double newHealth = Math.min(minHealth + Math.random() * 3.0 * 0.5, 30.0);
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }

            if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3.0 * 0.02, 1.0);
                child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
            }
            if (child.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) < minSpeed) {
                double newSpeed = Math.min(minSpeed + Math.random() * 3.0 * 0.01, 0.3375);
                child.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(newSpeed);
            }
        }
        if (event.getChild() instanceof Mule child) {
            Horse parent;
            Donkey mate;
            // A mule's parents can arrive in either order, so the Horse parent is identified first
            // and the other parent is taken as the Donkey.
            if (event.getParentA() instanceof Horse) {
                parent = (Horse) event.getParentA();
                mate = (Donkey) event.getParentB();
            } else {
                parent = (Horse) event.getParentB();
                mate = (Donkey) event.getParentA();
            }
            // These floors mix one horse value and one donkey value, so the mule is lifted to
            // whichever parent is stronger in each stat.
            double minHealth = Math.max(parent.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
            double minJumpStrength = Math.max(parent.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
            double minSpeed = Math.max(parent.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));

            // If child is weaker
            if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                double newHealth = Math.min(minHealth + Math.random() * 3.0 * 0.5, 30.0);
                child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
            }

            if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3.0 * 0.02, 1.0);
                child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
            }
            if (child.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) < minSpeed) {
                double newSpeed = Math.min(minSpeed + Math.random() * 3.0 * 0.01, 0.3375);
                child.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(newSpeed);
            }
        }
    }
}
