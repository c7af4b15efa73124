/*
 * Applies the same parent-floor rule to class_1498's createChild as the class_1495 mixin. At the
 * tail of that method, the returned child's field_23716, field_23728 and field_23719 values are
 * each raised to at least the larger parent value plus a small random bonus, then capped. The cast
 * used for the child depends on the two parents' method_5864 types, which are checked in three
 * disjoint branches. A mate outside class_1496, or a type pair no branch covers, leaves the child
 * as createChild made it.
 */
package com.obmerel.horsebreedingfix.mixin;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1495;
import net.minecraft.class_1496;
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1498.class)
public abstract class HorseChildAttributeMixin extends class_1496 {
    /**
     * Exists only to satisfy class_1496's constructor signature; the class is abstract and cannot
     * be created on its own.
     */
    protected HorseChildAttributeMixin(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Raises any of the child's base attributes that fall below the better parent's value, with a small random bonus and a cap
    @Inject(at = @At("TAIL"), method = "createChild")
    private void createChild(class_3218 serverWorld, class_1296 passiveEntity, CallbackInfoReturnable<class_1296> cir) {
        // instanceof is false for null too, so both null and foreign mates exit before the cast.
        if (!(passiveEntity instanceof class_1496)) {
            return;
        }

        class_1496 mate = (class_1496) passiveEntity;

        // Two field_6139 parents lead to a class_1498 child, taken from cir.getReturnValue()
        // because the TAIL injection runs after createChild has built it.
        if (this.method_5864() == class_1299.field_6139 && mate.method_5864() == class_1299.field_6139) {
            class_1498 child = (class_1498) cir.getReturnValue();

            // Each floor is the Math.max of the two parents, so the weaker parent never lowers it.
            double minHealth = Math.max(this.method_45326(class_5134.field_23716), mate.method_45326(class_5134.field_23716));
            double minJumpStrength = Math.max(this.method_45326(class_5134.field_23728), mate.method_45326(class_5134.field_23728));
            double minSpeed = Math.max(this.method_45326(class_5134.field_23719), mate.method_45326(class_5134.field_23719));

            // The comparison is strict, so a child already at or above the floor is left untouched
            // and gets no bonus.
            if (child.method_45326(class_5134.field_23716) < minHealth) {
                // The random factor times 3 times 0.5 adds between 0 and just under 1.5; with a
                // floor of 24 the result lies in [24, 25.5), and nothing goes past 30.0.
                double newHealth = Math.min(minHealth + (Math.random() * 3) * 0.5, 30.0);
                child.method_5996(class_5134.field_23716).method_6192(newHealth);
            }
            if (child.method_45326(class_5134.field_23728) < minJumpStrength) {
                // Adds from 0 up to just under 0.06 before the 1.0 limit; for example, a floor of
                // 0.98 plus 0.05 becomes 1.0.
                double newJumpStrength = Math.min(minJumpStrength + (Math.random() * 3) * 0.02, 1.0);
                child.method_5996(class_5134.field_23728).method_6192(newJumpStrength);
            }
            if (child.method_45326(class_5134.field_23719) < minSpeed) {
                // Adds from 0 up to just under 0.03 before the 0.3375 limit; for example, a floor
                // of 0.25 ends between 0.25 and 0.28.
                double newSpeed = Math.min(minSpeed + (Math.random() * 3) * 0.01, 0.3375);
                child.method_5996(class_5134.field_23719).method_6192(newSpeed);
            }
        }

        // Matches a mixed pair of one field_6139 and one field_6067 in either order, because &&
        // groups before ||, and the child is read as class_1500.
        if (this.method_5864() == class_1299.field_6139 && mate.method_5864() == class_1299.field_6067 || this.method_5864() == class_1299.field_6067 && mate.method_5864() == class_1299.field_6139) {
            class_1500 child = (class_1500) cir.getReturnValue();

            double minHealth = Math.max(this.method_45326(class_5134.field_23716), mate.method_45326(class_5134.field_23716));
            double minJumpStrength = Math.max(this.method_45326(class_5134.field_23728), mate.method_45326(class_5134.field_23728));
            double minSpeed = Math.max(this.method_45326(class_5134.field_23719), mate.method_45326(class_5134.field_23719));

            if (child.method_45326(class_5134.field_23716) < minHealth) {
                double newHealth = Math.min(minHealth + (Math.random() * 3) * 0.5, 30.0);
                child.method_5996(class_5134.field_23716).method_6192(newHealth);
            }
            if (child.method_45326(class_5134.field_23728) < minJumpStrength) {
                double newJumpStrength = Math.min(minJumpStrength + (Math.random() * 3) * 0.02, 1.0);
                child.method_5996(class_5134.field_23728).method_6192(newJumpStrength);
            }
            if (child.method_45326(class_5134.field_23719) < minSpeed) {
                double newSpeed = Math.min(minSpeed + (Math.random() * 3) * 0.01, 0.3375);
                child.method_5996(class_5134.field_23719).method_6192(newSpeed);
            }
        }

        // Two field_6067 parents take the class_1495 cast, and the three attributes are then
        // handled exactly as in the other branches.
        if (this.method_5864() == class_1299.field_6067 && mate.method_5864() == class_1299.field_6067) {
            class_1495 child = (class_1495) cir.getReturnValue();

            double minHealth = Math.max(this.method_45326(class_5134.field_23716), mate.method_45326(class_5134.field_23716));
            double minJumpStrength = Math.max(this.method_45326(class_5134.field_23728), mate.method_45326(class_5134.field_23728));
            double minSpeed = Math.max(this.method_45326(class_5134.field_23719), mate.method_45326(class_5134.field_23719));

            if (child.method_45326(class_5134.field_23716) < minHealth) {
                double newHealth = Math.min(minHealth + (Math.random() * 3) * 0.5, 30.0);
                child.method_5996(class_5134.field_23716).method_6192(newHealth);
            }
            if (child.method_45326(class_5134.field_23728) < minJumpStrength) {
                double newJumpStrength = Math.min(minJumpStrength + (Math.random() * 3) * 0.02, 1.0);
                child.method_5996(class_5134.field_23728).method_6192(newJumpStrength);
            }
            if (child.method_45326(class_5134.field_23719) < minSpeed) {
                double newSpeed = Math.min(minSpeed + (Math.random() * 3) * 0.01, 0.3375);
                child.method_5996(class_5134.field_23719).method_6192(newSpeed);
            }
        }
    }
}
