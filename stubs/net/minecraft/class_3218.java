// Stand-in for Minecraft's ServerWorld (intermediary name class_3218): a plain marker.
package net.minecraft;

public class class_3218 extends class_1937 {
}
