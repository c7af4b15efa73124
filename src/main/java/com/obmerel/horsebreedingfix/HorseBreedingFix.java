package com.obmerel.horsebreedingfix;

import net.minecraftforge.fml.common.Mod;

@Mod("horsebreedingfix")
public class HorseBreedingFix {
}
