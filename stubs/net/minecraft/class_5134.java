// Stand-in for Minecraft's EntityAttributes (intermediary name class_5134): max health, jump
// strength and movement speed.
package net.minecraft;

public enum class_5134 {
    field_23716, field_23728, field_23719
}
