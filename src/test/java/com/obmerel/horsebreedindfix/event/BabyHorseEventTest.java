package com.obmerel.horsebreedindfix.event;

import static com.obmerel.Breeding.HEALTH;
import static com.obmerel.Breeding.JUMP;
import static com.obmerel.Breeding.SPEED;
import static com.obmerel.Breeding.STRONGER;
import static com.obmerel.Breeding.WEAKER;
import static com.obmerel.Breeding.assertRaised;
import static com.obmerel.Breeding.breed;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

/** The NeoForge mod: the handler on NeoForge.EVENT_BUS, as the example's neoforge loader registers it. */
class BabyHorseEventTest {
    @Test
    void horseWithHorseGivesAHorseNoWeakerThanTheBetterParent() throws Exception {
        assertRaised(breed("neoforge", "horse", WEAKER, "horse", STRONGER), "horse", HEALTH, JUMP, SPEED);
    }

    @Test
    void donkeyAndMuleFoalsGetAllThreeStatsRaised() throws Exception {
        assertRaised(breed("neoforge", "donkey", STRONGER, "donkey", WEAKER), "donkey", HEALTH, JUMP, SPEED);
        assertRaised(breed("neoforge", "horse", WEAKER, "donkey", STRONGER), "mule", HEALTH, JUMP, SPEED);
        assertRaised(breed("neoforge", "donkey", WEAKER, "horse", STRONGER), "mule", HEALTH, JUMP, SPEED);
    }

    @Test
    void aFoalAlreadyAtTheFloorKeepsItsStats() throws Exception {
        assertArrayEquals(new String[] {"mule", "25.0", "0.8", "0.25"}, breed("neoforge", "horse", "25,0.8,0.25", "donkey", "25,0.8,0.25"));
    }
}
