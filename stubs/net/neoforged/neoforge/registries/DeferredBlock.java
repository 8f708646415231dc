// Stand-in for NeoForge's holder of a block.
package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
    DeferredBlock(String id) {
        super(id);
    }

    @Override
    public Item asItem() {
        return get().asItem();
    }

    /**
     * An itemless block yields a null-item stack; NeoForge throws.
     */
    public ItemStack toStack(int count) {
        return new ItemStack(this, count);
    }
}
