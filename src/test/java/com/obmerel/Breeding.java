package com.obmerel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;

/** Breeds through the example host, the way its command line does, and checks the foal it prints. */
public final class Breeding {
    public static final int HEALTH = 0;
    public static final int JUMP = 1;
    public static final int SPEED = 2;
    public static final String WEAKER = "24,0.7,0.2";
    public static final String STRONGER = "28,0.9,0.3";
    /** The better parent's stats: each stat's floor. */
    private static final double[] FLOOR = {28, 0.9, 0.3};
    private static final double[] BONUS = {1.5, 0.06, 0.03};

    /** The foal's line split into its species and its three stats. */
    public static String[] breed(String loader, String first, String firstStats, String second, String secondStats) throws Exception {
        return Main.run(loader, first, firstStats, second, secondStats).split("[ ,]");
    }

    public static double stat(String[] foal, int stat) {
        return Double.parseDouble(foal[stat + 1]);
    }

    /** Asserts the foal of WEAKER and STRONGER has each stat given at its floor, below floor plus bonus. */
    public static void assertRaised(String[] foal, String species, int... stats) {
        assertEquals(species, foal[0]);
        for (int stat : stats) {
            assertTrue(stat(foal, stat) >= FLOOR[stat] && stat(foal, stat) < FLOOR[stat] + BONUS[stat], String.join(" ", foal));
        }
    }
}
