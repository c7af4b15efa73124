package com.obmerel.horsebreedingfix.event;

import static com.obmerel.Breeding.HEALTH;
import static com.obmerel.Breeding.JUMP;
import static com.obmerel.Breeding.SPEED;
import static com.obmerel.Breeding.STRONGER;
import static com.obmerel.Breeding.WEAKER;
import static com.obmerel.Breeding.assertRaised;
import static com.obmerel.Breeding.breed;
import static com.obmerel.Breeding.stat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The Forge mod: the handler on MinecraftForge.EVENT_BUS, as the example's forge loader registers it. */
class BabyHorseEventTest {
    @Test
    void horseWithHorseGivesAHorseNoWeakerThanTheBetterParent() throws Exception {
        assertRaised(breed("forge", "horse", WEAKER, "horse", STRONGER), "horse", HEALTH, JUMP, SPEED);
    }

    @Test
    void donkeyFoalsGetOnlyHealthRaised() throws Exception {
        String[] foal = breed("forge", "donkey", STRONGER, "donkey", WEAKER);
        assertRaised(foal, "donkey", HEALTH);
        assertEquals(0.8, stat(foal, JUMP), 1e-9);
        assertEquals(0.25, stat(foal, SPEED), 1e-9);
    }

    @Test
    void muleFoalsGetHealthAndJumpRaisedInEitherOrder() throws Exception {
        for (String[] foal : new String[][] {breed("forge", "horse", WEAKER, "donkey", STRONGER), breed("forge", "donkey", WEAKER, "horse", STRONGER)}) {
            assertRaised(foal, "mule", HEALTH, JUMP);
            assertEquals(0.25, stat(foal, SPEED), 1e-9);
        }
    }
}
