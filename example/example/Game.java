// Example: does the loader's and the game's part, so that the mod can be started without the game.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import lol.duckyyy.DyeBlocks;
import lol.duckyyy.event.ModEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Its state is static and shared: the built-in registries that load fills and the two tab events
 * in VANILLA_TABS, which nothing here clears, so later posts reach the same objects.
 */
public class Game {
    /** What the mod gives the two vanilla tabs, filled by load. */
    public static final List<BuildCreativeModeTabContentsEvent> VANILLA_TABS = List.of(
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS),
            new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COLORED_BLOCKS));

    /** Loads the mod as the loader does, and returns the game bus with ModEvents on it. */
    public static IEventBus load() {
        // the game's own items exist before any mod is loaded
        Objects.requireNonNull(Items.AIR);
        // Made before DyeBlocks because the constructor takes this bus; a DeferredRegister only
        // makes entries for RegisterEvents posted on a bus it was registered with.
        IEventBus modBus = BusBuilder.builder().build();
        new DyeBlocks(modBus, new ModContainer());
        // A DeferredRegister acts only on a RegisterEvent whose registry is the very object it was
        // made for. Blocks go first since a block item is built from its block, and
        // DeferredHolder.get throws until that block is registered.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        modBus.post(new FMLCommonSetupEvent());
        // The entries the mod accepts stay in each kept event's list for main and the tests to
        // read.
        VANILLA_TABS.forEach(modBus::post);
        IEventBus gameBus = BusBuilder.builder().build();
        // Registering the class object adds its static listener methods, which handle the
        // per-click events.
        gameBus.register(ModEvents.class);
        return gameBus;
    }

    /** A player holding hand right-clicks block at pos, in a fresh level. */
    public static PlayerInteractEvent.RightClickBlock click(IEventBus gameBus, BlockPos pos, Block block, ItemStack hand, boolean creative) {
        // A new Level per click keeps earlier blocks, drops and counters out. Flags 0 places the
        // block without raising clientUpdates, so only the mod's own changes count.
        Level level = new Level();
        level.setBlock(pos, block.defaultBlockState(), 0);
        // post returns the event after every listener has run, so callers read the level, cancel
        // state and result from it.
        return gameBus.post(new PlayerInteractEvent.RightClickBlock(new Player(level, hand, creative), pos));
    }

    /**
     * Prints what load registered, then handles one click per input line until end of input.
     */
    public static void main(String[] args) throws IOException {
        IEventBus gameBus = load();
        for (String id : BuiltInRegistries.BLOCK.keySet()) {
            Block block = BuiltInRegistries.BLOCK.get(id);
            System.out.println("block " + id + ": destroy time " + block.properties.destroyTime + ", sound "
                    + block.properties.soundType + ", item " + BuiltInRegistries.ITEM.getKey(block.asItem()));
        }
        // Keeping only the mod's namespace leaves out air and the dyes from Items.
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.startsWith(DyeBlocks.MODID + ":"))
                .forEach(id -> System.out.println("item " + id));
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get("dyeblocks:dyeblocks");
        System.out.println("tab dyeblocks:dyeblocks: title " + tab.getDisplayName().key() + ", icon " + tab.getIconItem());
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack));
        for (BuildCreativeModeTabContentsEvent ev : VANILLA_TABS) {
            System.out.println("tab " + ev.getTabKey() + " gets:");
            ev.getEntries().forEach(item -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(item)));
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            try {
                // Example: '10 64 -3 dyeblocks:dye_template_block minecraft:red_dye 2 creative'
                // gives position (10, 64, -3), the block, two red dyes and creative mode. The
                // seventh word must be exactly 'creative', and words past it are ignored.
                String[] w = line.trim().split("\\s+");
                if (w.length < 6) {
                    throw new IllegalArgumentException("expected x y z <block id> <item id> <count> [creative]");
                }
                // NumberFormatException extends IllegalArgumentException, so a bad number is
                // reported like an unknown id and reading goes on; other exceptions end main.
                BlockPos pos = new BlockPos(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                ItemStack hand = new ItemStack(find(BuiltInRegistries.ITEM, w[4]), Integer.parseInt(w[5]));
                PlayerInteractEvent.RightClickBlock ev = click(gameBus, pos, find(BuiltInRegistries.BLOCK, w[3]), hand,
                        w.length > 6 && w[6].equals("creative"));
                System.out.println("block now " + BuiltInRegistries.BLOCK.getKey(ev.getLevel().getBlockState(pos).getBlock())
                        + ", canceled " + ev.isCanceled() + ", result " + ev.getCancellationResult() + ", hand "
                        + hand + ", particles " + ev.getLevel().particles + ", sent to clients " + ev.getLevel().clientUpdates);
                ev.getLevel().entities.forEach(drop -> System.out.println("  dropped " + drop));
            } catch (IllegalArgumentException e) {
                System.out.println("cannot read '" + line + "': " + e.getMessage());
            }
        }
    }

    /**
     * Turns an unknown id into an IllegalArgumentException for main's catch, instead of letting
     * null reach the stack or the click.
     */
    private static <T> T find(Registry<T> registry, String id) {
        T value = registry.get(id);
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return value;
    }
}
