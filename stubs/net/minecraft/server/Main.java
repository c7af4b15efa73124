// Stand-in for Minecraft's start, playing the host for the example: loads the mod as the named
// loader does, breeds the first animal given on the command line with the second and prints the foal.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1495;
import net.minecraft.class_1496;
import net.minecraft.class_1498;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Donkey;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    private static final List<String> SPECIES = List.of("horse", "donkey");
    private static final ServerLevel LEVEL = new ServerLevel();
    private static final class_3218 WORLD = new class_3218();

    public static void main(String[] args) throws Exception {
        String foal;
        try {
            foal = run(args);
        } catch (IllegalArgumentException e) {
            System.err.println("usage: <fabric|fabric-intermediary|neoforge|forge> <horse|donkey> <health,jump,speed> <horse|donkey> <health,jump,speed>");
            System.exit(2);
            return;
        }
        System.out.println(foal);
    }

    /** Gives the foal's line: its species and its base health, jump strength and speed. */
    public static String run(String... args) throws Exception {
        if (args.length != 5 || !SPECIES.contains(args[1]) || !SPECIES.contains(args[3])) {
            throw new IllegalArgumentException();
        }
        double[] first = stats(args[2]);
        double[] second = stats(args[4]);
        switch (args[0]) {
            case "fabric", "fabric-intermediary": {
                return (String) FabricLoader.launch().loadClass(Main.class.getName())
                        .getMethod(args[0].equals("fabric") ? "mojangFoal" : "intermediaryFoal", String.class, double[].class, String.class, double[].class)
                        .invoke(null, args[1], first, args[3], second);
            }
            case "neoforge": {
                for (Class<?> modClass : modClasses()) {
                    if (modClass.isAnnotationPresent(net.neoforged.fml.common.Mod.class)) {
                        modClass.getConstructor().newInstance();
                    }
                    if (modClass.isAnnotationPresent(EventBusSubscriber.class)) {
                        NeoForge.EVENT_BUS.register(modClass);
                    }
                }
                AbstractHorse parentA = mojang(args[1], first);
                AbstractHorse parentB = mojang(args[3], second);
                AgeableMob foal = parentA.getBreedOffspring(LEVEL, parentB);
                NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent(parentA, parentB, foal));
                return describe(foal);
            }
            case "forge": {
                Set<String> modIds = new HashSet<>();
                List<Class<?>> modClasses = modClasses();
                for (Class<?> modClass : modClasses) {
                    if (modClass.isAnnotationPresent(Mod.class)) {
                        modIds.add(modClass.getAnnotation(Mod.class).value());
                        modClass.getConstructor().newInstance();
                    }
                }
                for (Class<?> modClass : modClasses) {
                    Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE && modIds.contains(subscriber.modid())) {
                        MinecraftForge.EVENT_BUS.register(modClass);
                    }
                }
                AbstractHorse parentA = forge(args[1], first);
                AbstractHorse parentB = forge(args[3], second);
                AgeableMob foal = parentA.getBreedOffspring(LEVEL, parentB);
                MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.BabyEntitySpawnEvent(parentA, parentB, foal));
                return describe(foal);
            }
            default:
                throw new IllegalArgumentException(args[0]);
        }
    }

    /** Runs inside the Fabric loader, where Horse and Donkey carry the mod's mixins. */
    public static String mojangFoal(String first, double[] firstStats, String second, double[] secondStats) {
        return foal(mojang(first, firstStats), mojang(second, secondStats));
    }

    /** Runs inside the Fabric loader, where class_1498 and class_1495 carry the mod's mixins. */
    public static String intermediaryFoal(String first, double[] firstStats, String second, double[] secondStats) {
        return foal(intermediary(first, firstStats), intermediary(second, secondStats));
    }

    public static AbstractHorse mojang(String species, double[] stats) {
        return withStats(species.equals("horse") ? new Horse(EntityTypes.HORSE, LEVEL) : new Donkey(EntityTypes.DONKEY, LEVEL), stats);
    }

    private static AbstractHorse forge(String species, double[] stats) {
        return withStats(species.equals("horse")
                ? new net.minecraft.world.entity.animal.horse.Horse(EntityTypes.HORSE, LEVEL)
                : new net.minecraft.world.entity.animal.horse.Donkey(EntityTypes.DONKEY, LEVEL), stats);
    }

    private static AbstractHorse withStats(AbstractHorse animal, double[] stats) {
        for (Attributes attribute : Attributes.values()) {
            animal.getAttribute(attribute).setBaseValue(stats[attribute.ordinal()]);
        }
        return animal;
    }

    public static class_1496 intermediary(String species, double[] stats) {
        class_1496 animal = species.equals("horse") ? new class_1498(class_1299.field_6139, WORLD) : new class_1495(class_1299.field_6067, WORLD);
        for (class_5134 attribute : class_5134.values()) {
            animal.method_5996(attribute).method_6192(stats[attribute.ordinal()]);
        }
        return animal;
    }

    public static String foal(AgeableMob parent, AgeableMob mate) {
        return describe(parent.getBreedOffspring(LEVEL, mate));
    }

    public static String foal(class_1296 parent, class_1296 mate) {
        class_1296 foal = parent.createChild(WORLD, mate);
        return foal.method_5864() + " " + foal.method_45326(class_5134.field_23716) + ","
                + foal.method_45326(class_5134.field_23728) + "," + foal.method_45326(class_5134.field_23719);
    }

    private static String describe(AgeableMob foal) {
        return foal.getType() + " " + foal.getAttributeBaseValue(Attributes.MAX_HEALTH) + ","
                + foal.getAttributeBaseValue(Attributes.JUMP_STRENGTH) + "," + foal.getAttributeBaseValue(Attributes.MOVEMENT_SPEED);
    }

    /** The mod's classes, as a loader's scan of the mod finds them. */
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("com/obmerel"))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                found.add(Class.forName(name.substring(0, name.length() - ".class".length())));
            }
        }
        return found;
    }

    private static double[] stats(String text) {
        String[] parts = text.split(",");
        if (parts.length != 3) {
            throw new IllegalArgumentException(text);
        }
        double[] stats = new double[3];
        for (int i = 0; i < 3; i++) {
            stats[i] = Double.parseDouble(parts[i]);
        }
        return stats;
    }
}
