// Stand-in for the game's block sounds; STONE is what a block keeps when it sets none.
package net.minecraft.world.level.block;

public enum SoundType {
    STONE, CORAL_BLOCK, AMETHYST
}
