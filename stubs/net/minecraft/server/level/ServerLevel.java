// Stand-in for Minecraft's ServerLevel (Mojang names): a plain marker, as the mod only passes it on.
package net.minecraft.server.level;

public class ServerLevel {
}
