/*
 * Entry point of the mod: the loader builds this class with the mod event bus, and the constructor
 * hooks the setup and creative-tab listeners and hands the bus to the item, block and creative-tab
 * registers so their entries are created when the game's registries are filled. After that,
 * addCreative runs for each creative tab being built. It places the template item in the
 * ingredients tab, and the sixteen colour blocks plus the super block in the coloured blocks tab.
 */
package lol.duckyyy;

import com.mojang.logging.LogUtils;

import lol.duckyyy.block.ModBlocks;
import lol.duckyyy.item.ModItems;
import lol.duckyyy.util.CreativeMode;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@Mod(DyeBlocks.MODID)
public class DyeBlocks {
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final String MODID = "dyeblocks";

    public DyeBlocks(@NotNull IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Main items/blocks registry
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);

        CreativeMode.register(modEventBus);
    }

    private void commonSetup(FMLCommonSetupEvent ev) {

    }

    /**
     * Called once per tab build, and a tab matching neither key gets nothing from this method.
     * Entries are appended in the order of the accept calls, which sets their order inside the
     * tab.
     */
    private void addCreative(@NotNull BuildCreativeModeTabContentsEvent ev) {
        if (ev.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            ev.accept(ModItems.DYE_TEMPLATE_ITEM);
        }

        if (ev.getTabKey() == CreativeModeTabs.COLORED_BLOCKS) {
            ev.accept(ModBlocks.RED_DYE_BLOCK);
            ev.accept(ModBlocks.ORANGE_DYE_BLOCK);
            ev.accept(ModBlocks.YELLOW_DYE_BLOCK);
            ev.accept(ModBlocks.GREEN_DYE_BLOCK);
            ev.accept(ModBlocks.LIME_DYE_BLOCK);
            ev.accept(ModBlocks.BLUE_DYE_BLOCK);
            ev.accept(ModBlocks.LIGHT_BLUE_DYE_BLOCK);
            ev.accept(ModBlocks.CYAN_DYE_BLOCK);
            ev.accept(ModBlocks.PURPLE_DYE_BLOCK);
            ev.accept(ModBlocks.MAGENTA_DYE_BLOCK);
            ev.accept(ModBlocks.PINK_DYE_BLOCK);
            ev.accept(ModBlocks.WHITE_DYE_BLOCK);
            ev.accept(ModBlocks.LIGHT_GRAY_DYE_BLOCK);
            ev.accept(ModBlocks.GRAY_DYE_BLOCK);
            ev.accept(ModBlocks.BROWN_DYE_BLOCK);
            ev.accept(ModBlocks.BLACK_DYE_BLOCK);

            ev.accept(ModBlocks.SUPER_DYE_BLOCK);
        }
    }
}
