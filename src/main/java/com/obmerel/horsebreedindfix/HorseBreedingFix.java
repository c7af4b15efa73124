package com.obmerel.horsebreedindfix;

import net.neoforged.fml.common.Mod;

@Mod("horsebreedingfix")
public class HorseBreedingFix {
}
