/*
 * Hooks the end of the donkey's offspring method and lifts the newborn's base max health, jump
 * strength and movement speed so none starts below the higher value of its two parents. The entity
 * types of this animal and its mate pick one of three branches: horse with horse, horse with
 * donkey in either order, or donkey with donkey. Each branch reads both parents' base values and
 * compares them with the child's. It replaces only a value that falls short, adding a small random
 * bonus and clamping to a fixed ceiling, and leaves values at or above the floor as the game
 * rolled them.
 */
package com.obmerel.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.equine.Mule;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges this class into Donkey, so this is the donkey whose breeding method is running and
 * entity is its partner.
 */
@Mixin(Donkey.class)
public abstract class DonkeyChildAttributeMixin extends AbstractHorse {

	/**
	 * Present only so the class can extend AbstractHorse and use its inherited methods; Mixin
	 * never runs this constructor.
	 */
	protected DonkeyChildAttributeMixin(EntityType<? extends AbstractHorse> entityType, ServerLevel world) {
		super(entityType, world);
    }

    /**
     * TAIL puts the callback just before the method's final return, so cir already holds the
     * offspring the game built.
     */
    @Inject(method = "getBreedOffspring", at = @At(value = "TAIL"))
    private void createChild(ServerLevel world, AgeableMob entity, CallbackInfoReturnable<AgeableMob> cir) {

        // A mate that is not an AbstractHorse, or a type pairing that no branch below matches,
        // leaves the offspring unchanged.
        if (entity instanceof AbstractHorse mate) {

            // horse + horse
            if (this.getType() == EntityTypes.HORSE && mate.getType() == EntityTypes.HORSE) {

                // This pairing is expected to yield a Horse, and the cast lets the code below edit
                // its attributes directly.
                Horse child = (Horse)cir.getReturnValue();

                // get the parents' attribute values
                double minHealth = Math.max(this.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
                // Each floor is the larger of the two parent values, so parents with jump 0.6 and
                // 0.7 give a floor of 0.7.
                double minJumpStrength = Math.max(this.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
                double minSpeed = Math.max(this.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));
        
                // set attributes as needed
                if (child.getAttributeBaseValue(Attributes.MAX_HEALTH) < minHealth) {
                    // The health bonus is Math.random() times 1.5, which falls in [0, 1.5): a
                    // floor of 24 with a draw of 0.4 gives 24.6, and the result never exceeds 30.
                    double newHealth = Math.min(minHealth + Math.random() * 3.0 * 0.5, 30.0);
                    child.getAttribute(Attributes.MAX_HEALTH).setBaseValue(newHealth);
                }
                // Each attribute is checked on its own, so one can be raised while another keeps
                // the value it was rolled with.
                if (child.getAttributeBaseValue(Attributes.JUMP_STRENGTH) < minJumpStrength) {
                    // The jump bonus stays below 0.06 and is capped at 1.0: a floor of 0.98 with a
                    // draw of 0.5 gives 1.01, which is clamped to 1.0.
                    double newJumpStrength = Math.min(minJumpStrength + Math.random() * 3.0 * 0.02, 1.0);
                    child.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(newJumpStrength);
                }
                if (child.getAttributeBaseValue(Attributes.MOVEMENT_SPEED) < minSpeed) {
                    // The speed bonus stays below 0.03 and is capped at 0.3375: a floor of 0.3
                    // with a draw of 0.2 gives 0.306.
                    double newSpeed = Math.min(minSpeed + Math.random() * 3.0 * 0.01, 0.3375);
                    child.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(newSpeed);
                }
            }

            // horse + donkey and vice versa
            if ((this.getType() == EntityTypes.HORSE && mate.getType() == EntityTypes.DONKEY) ||
                    (this.getType() == EntityTypes.DONKEY && mate.getType() == EntityTypes.HORSE)) {

                // Both parent orders reach this branch and the child is treated as a Mule; the
                // floors, bonus ranges and caps match the horse branch.
                Mule child = (Mule)cir.getReturnValue();

                // get the parents' attribute values
                double minHealth = Math.max(this.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
                double minJumpStrength = Math.max(this.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
                double minSpeed = Math.max(this.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));
        
                // set attributes as needed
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

            // donkey + donkey
            if (this.getType() == EntityTypes.DONKEY && mate.getType() == EntityTypes.DONKEY) {

                // The branches test distinct type pairs, so at most one runs; donkey pairs use the
                // same rules, with the child cast to Donkey.
                Donkey child = (Donkey)cir.getReturnValue();

                // get the parents' attribute values
                double minHealth = Math.max(this.getAttributeBaseValue(Attributes.MAX_HEALTH), mate.getAttributeBaseValue(Attributes.MAX_HEALTH));
                double minJumpStrength = Math.max(this.getAttributeBaseValue(Attributes.JUMP_STRENGTH), mate.getAttributeBaseValue(Attributes.JUMP_STRENGTH));
                double minSpeed = Math.max(this.getAttributeBaseValue(Attributes.MOVEMENT_SPEED), mate.getAttributeBaseValue(Attributes.MOVEMENT_SPEED));
        
                // set attributes as needed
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
}
