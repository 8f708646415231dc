// Stand-in for NeoForge's event that fills a creative tab: what it accepts, in order.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final String tabKey;
    private final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) {
        this.tabKey = tabKey;
    }

    public String getTabKey() {
        return tabKey;
    }

    @Override
    public void accept(ItemLike item) {
        // Keeps duplicates and bare items; NeoForge stores stacks and rejects duplicates.
        entries.add(item.asItem());
    }

    public List<Item> getEntries() {
        return entries;
    }
}
