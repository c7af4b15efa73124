/*
 * After class_1495's createChild returns, adjusts the child it produced so that three attributes
 * (field_23716, field_23728 and field_23719) each reach at least the higher of the two parents'
 * values. Values are read with method_45326 and written through method_5996(...).method_6192. The
 * parents' entity types from method_5864 pick one of three branches, and each branch casts the
 * returned child to a different class. All three branches apply the same raise-with-bonus-and-cap
 * rule. The child is left unchanged when the mate is not a class_1496, when the pair of types
 * matches no branch, or when the child already meets the parent value.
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

@Mixin(class_1495.class)
public abstract class DonkeyChildAttributeMixin extends class_1496 {
    /**
     * Java requires this constructor because class_1496 takes these arguments, and the class is
     * abstract, so it is never instantiated on its own.
     */
    protected DonkeyChildAttributeMixin(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Raises any of the child's base attributes that fall below the better parent's value, with a small random bonus and a cap
    @Inject(at = @At("TAIL"), method = "createChild")
    private void createChild(class_3218 serverWorld, class_1296 passiveEntity, CallbackInfoReturnable<class_1296> cir) {
        // A null mate also fails instanceof, so returning here keeps the cast below from throwing
        // for null or for a mate that is not a class_1496.
        if (!(passiveEntity instanceof class_1496)) {
            return;
        }

        class_1496 mate = (class_1496) passiveEntity;

        // Entity types are compared by reference with ==, and when both parents are field_6139 the
        // child is cast to class_1498.
        if (this.method_5864() == class_1299.field_6139 && mate.method_5864() == class_1299.field_6139) {
            class_1498 child = (class_1498) cir.getReturnValue();

            // The higher parent value becomes the floor; for example, parents at 22 and 26 give a
            // floor of 26.
            double minHealth = Math.max(this.method_45326(class_5134.field_23716), mate.method_45326(class_5134.field_23716));
            double minJumpStrength = Math.max(this.method_45326(class_5134.field_23728), mate.method_45326(class_5134.field_23728));
            double minSpeed = Math.max(this.method_45326(class_5134.field_23719), mate.method_45326(class_5134.field_23719));

            // Only a child strictly below the floor is changed, and one at or above it keeps the
            // value createChild gave it.
            if (child.method_45326(class_5134.field_23716) < minHealth) {
                // Math.random() lies in [0, 1), so the bonus lies in [0, 1.5); a floor of 26 gives
                // 26 to just under 27.5, while a floor of 29.5 can be cut back to 30.0.
                double newHealth = Math.min(minHealth + (Math.random() * 3) * 0.5, 30.0);
                child.method_5996(class_5134.field_23716).method_6192(newHealth);
            }
            if (child.method_45326(class_5134.field_23728) < minJumpStrength) {
                // The bonus here lies in [0, 0.06) and the result is limited to 1.0; for example,
                // a floor of 0.7 yields 0.7 to just under 0.76.
                double newJumpStrength = Math.min(minJumpStrength + (Math.random() * 3) * 0.02, 1.0);
                child.method_5996(class_5134.field_23728).method_6192(newJumpStrength);
            }
            if (child.method_45326(class_5134.field_23719) < minSpeed) {
                // The bonus lies in [0, 0.03) and the result is capped at 0.3375; a floor of 0.32
                // with a roll worth 0.025 would reach 0.345 and be cut to 0.3375.
                double newSpeed = Math.min(minSpeed + (Math.random() * 3) * 0.01, 0.3375);
                child.method_5996(class_5134.field_23719).method_6192(newSpeed);
            }
        }

        // Because && binds tighter than ||, this matches one field_6139 parent and one field_6067
        // parent in either order, and the child is treated as class_1500.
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

        // When both parents are field_6067 the child is cast to class_1495, and the floor, bonus
        // and cap steps match the branches above.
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
