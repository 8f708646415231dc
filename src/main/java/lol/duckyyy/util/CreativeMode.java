/*
 * Adds one creative-mode inventory tab for the mod through a NeoForge deferred register bound to
 * the built-in creative tab registry under the mod id. The tab entry is queued when the class
 * loads, but it is only created once register is called with the mod event bus during setup. The
 * tab's icon and contents come from ModItems and ModBlocks suppliers, which are read inside
 * lambdas when the game builds the tab, not at class load.
 */
package lol.duckyyy.util;

import java.util.function.Supplier;

import lol.duckyyy.DyeBlocks;
import lol.duckyyy.block.ModBlocks;
import lol.duckyyy.item.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeMode {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, DyeBlocks.MODID);

    /**
     * The id "dyeblocks" is combined with the mod id from the register to form the tab's registry
     * name.
     */
    public static final Supplier<CreativeModeTab> CREATIVE_TAB = CREATIVE_TABS.register("dyeblocks", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.dyeblocks.default"))
                    .icon(() -> new ItemStack(ModItems.DYE_TEMPLATE_ITEM.get()))
                    .displayItems((params, output) -> {
                        // Items
                        output.accept(ModItems.DYE_TEMPLATE_ITEM.get());
                        // Blocks
                        output.accept(ModBlocks.DYE_TEMPLATE_BLOCK.get());
                        // The sixteen colour blocks follow the template block in this fixed order,
                        // which is the order they show in the tab. Passing a block here adds its
                        // item form.
                        output.accept(ModBlocks.RED_DYE_BLOCK.get());
                        output.accept(ModBlocks.ORANGE_DYE_BLOCK.get());
                        output.accept(ModBlocks.YELLOW_DYE_BLOCK.get());
                        output.accept(ModBlocks.LIME_DYE_BLOCK.get());
                        output.accept(ModBlocks.GREEN_DYE_BLOCK.get());
                        output.accept(ModBlocks.CYAN_DYE_BLOCK.get());
                        output.accept(ModBlocks.LIGHT_BLUE_DYE_BLOCK.get());
                        output.accept(ModBlocks.BLUE_DYE_BLOCK.get());
                        output.accept(ModBlocks.PURPLE_DYE_BLOCK.get());
                        output.accept(ModBlocks.MAGENTA_DYE_BLOCK.get());
                        output.accept(ModBlocks.PINK_DYE_BLOCK.get());
                        output.accept(ModBlocks.WHITE_DYE_BLOCK.get());
                        output.accept(ModBlocks.LIGHT_GRAY_DYE_BLOCK.get());
                        output.accept(ModBlocks.GRAY_DYE_BLOCK.get());
                        output.accept(ModBlocks.BROWN_DYE_BLOCK.get());
                        output.accept(ModBlocks.BLACK_DYE_BLOCK.get());
                        // Added last, so it sits at the end of the tab after the colour blocks.
                        output.accept(ModBlocks.SUPER_DYE_BLOCK.get());
                    })
                    .build()
    );

    /**
     * Registers our CreativeModeTab(s) with the mod event bus.
     *
     * @param eventBus the mod event bus
     */
    public static void register(IEventBus eventBus) {
        // Without this call the queued tab is never added to the registry, and CREATIVE_TAB stays
        // unfilled.
        CREATIVE_TABS.register(eventBus);
    }
}
