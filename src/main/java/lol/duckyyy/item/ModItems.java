package lol.duckyyy.item;

import lol.duckyyy.DyeBlocks;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item registrations. Block items are added here by ModBlocks.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(DyeBlocks.MODID);

    public static final DeferredItem<Item> DYE_TEMPLATE_ITEM = ITEMS.registerItem("dye_template_item", Item::new);

    /**
     * Must be called with the mod event bus, or none of these items will be registered.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
