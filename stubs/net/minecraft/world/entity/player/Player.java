// Stand-in for the game's player: its level, the stack in its hand, and whether it is in creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Player(Level level, ItemStack hand, boolean creative) {
}
