// Stand-in for Minecraft's World (intermediary name class_1937): a plain marker.
package net.minecraft;

public class class_1937 {
}
