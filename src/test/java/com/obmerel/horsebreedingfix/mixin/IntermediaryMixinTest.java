package com.obmerel.horsebreedingfix.mixin;

import static com.obmerel.Breeding.HEALTH;
import static com.obmerel.Breeding.JUMP;
import static com.obmerel.Breeding.SPEED;
import static com.obmerel.Breeding.STRONGER;
import static com.obmerel.Breeding.WEAKER;
import static com.obmerel.Breeding.assertRaised;
import static com.obmerel.Breeding.breed;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_1296;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

/** The Fabric mod with intermediary names, loaded through fabric.mod.json's second mixin config. */
class IntermediaryMixinTest {
    @Test
    void horseWithHorseGivesAHorseNoWeakerThanTheBetterParent() throws Exception {
        assertRaised(breed("fabric-intermediary", "horse", WEAKER, "horse", STRONGER), "horse", HEALTH, JUMP, SPEED);
    }

    @Test
    void muleAndDonkeyFoalsAreRaisedToo() throws Exception {
        assertRaised(breed("fabric-intermediary", "horse", WEAKER, "donkey", STRONGER), "mule", HEALTH, JUMP, SPEED);
        assertRaised(breed("fabric-intermediary", "donkey", WEAKER, "horse", STRONGER), "mule", HEALTH, JUMP, SPEED);
        assertRaised(breed("fabric-intermediary", "donkey", STRONGER, "donkey", WEAKER), "donkey", HEALTH, JUMP, SPEED);
    }

    @Test
    void aMateThatIsNoHorseLeavesTheFoalAsBred() throws Exception {
        ClassLoader game = FabricLoader.launch();
        Class<?> main = game.loadClass(Main.class.getName());
        Class<?> mob = game.loadClass(class_1296.class.getName());
        Object horse = main.getMethod("intermediary", String.class, double[].class).invoke(null, "horse", new double[] {20, 0.6, 0.2});
        Object notAHorse = mob.getConstructors()[0].newInstance(null, null);
        assertEquals("horse 10.0,0.3,0.1", main.getMethod("foal", mob, mob).invoke(null, horse, notAHorse));
    }
}
