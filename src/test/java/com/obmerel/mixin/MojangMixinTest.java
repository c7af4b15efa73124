package com.obmerel.mixin;

import static com.obmerel.Breeding.HEALTH;
import static com.obmerel.Breeding.JUMP;
import static com.obmerel.Breeding.SPEED;
import static com.obmerel.Breeding.STRONGER;
import static com.obmerel.Breeding.WEAKER;
import static com.obmerel.Breeding.assertRaised;
import static com.obmerel.Breeding.breed;
import static com.obmerel.Breeding.stat;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.server.Main;
import net.minecraft.world.entity.AgeableMob;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Fabric mod with Mojang names, loaded through fabric.mod.json by the stand-in Fabric loader. */
class MojangMixinTest {
    private static String log;

    @BeforeAll
    static void launch() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            FabricLoader.launch();
        } finally {
            System.setErr(err);
        }
        log = out.toString();
    }

    @Test
    void entrypointIsInitialized() {
        assertTrue(log.contains("Initialized horse-breeding-fix!"), log);
    }

    @Test
    void horseWithHorseGivesAHorseNoWeakerThanTheBetterParent() throws Exception {
        assertRaised(breed("fabric", "horse", WEAKER, "horse", STRONGER), "horse", HEALTH, JUMP, SPEED);
    }

    @Test
    void horseWithDonkeyGivesSuchAMuleInEitherOrder() throws Exception {
        assertRaised(breed("fabric", "horse", WEAKER, "donkey", STRONGER), "mule", HEALTH, JUMP, SPEED);
        assertRaised(breed("fabric", "donkey", WEAKER, "horse", STRONGER), "mule", HEALTH, JUMP, SPEED);
    }

    @Test
    void donkeyWithDonkeyGivesSuchADonkey() throws Exception {
        assertRaised(breed("fabric", "donkey", STRONGER, "donkey", WEAKER), "donkey", HEALTH, JUMP, SPEED);
    }

    @Test
    void raisedStatsStopAtTheirCaps() throws Exception {
        String[] foal = breed("fabric", "horse", "29.9,1.0,0.34", "horse", "20,0.5,0.1");
        assertTrue(stat(foal, HEALTH) >= 29.9 && stat(foal, HEALTH) <= 30, foal[1]);
        assertEquals(1.0, stat(foal, JUMP));
        assertEquals(0.3375, stat(foal, SPEED));
    }

    @Test
    void aFoalAlreadyAtTheFloorKeepsItsStats() throws Exception {
        assertArrayEquals(new String[] {"horse", "25.0", "0.8", "0.25"}, breed("fabric", "horse", "25,0.8,0.25", "horse", "25,0.8,0.25"));
    }

    @Test
    void aMateThatIsNoHorseLeavesTheFoalAsBred() throws Exception {
        ClassLoader game = FabricLoader.launch();
        Class<?> main = game.loadClass(Main.class.getName());
        Class<?> mob = game.loadClass(AgeableMob.class.getName());
        Object horse = main.getMethod("mojang", String.class, double[].class).invoke(null, "horse", new double[] {20, 0.6, 0.2});
        Object notAHorse = mob.getConstructors()[0].newInstance(null, null);
        assertEquals("horse 10.0,0.3,0.1", main.getMethod("foal", mob, mob).invoke(null, horse, notAHorse));
    }
}
