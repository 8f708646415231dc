/*
 * Declares the mod's eighteen blocks on a deferred block register and pairs each one with a block
 * item of the same name on ModItems.ITEMS. Every public field is filled through registerBlock
 * while the class initialises, so all entries are queued before register hands the register to the
 * mod bus. The real objects are built later, when the block and item registries are populated.
 */
package lol.duckyyy.block;

import java.util.function.Function;

import lol.duckyyy.DyeBlocks;
import lol.duckyyy.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

public class ModBlocks {
    /**
     * Holds the block entries under the mod's namespace; none of them exists as a Block until this
     * register is on the bus and the block registry is filled.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(DyeBlocks.MODID);

    /**
     * Sits between the colour blocks and the super block in hardness (0.3, 0.5, 0.8) and keeps the
     * default sound; ModEvents replaces it with a colour block when it is clicked with a dye.
     */
    public static final DeferredBlock<Block> DYE_TEMPLATE_BLOCK = registerBlock("dye_template_block",
            (prop) -> new Block(prop.destroyTime(0.5f)));

    /**
     * Each of the sixteen colour blocks below uses destroy time 0.3 and the coral block sound, so
     * keeping them alike means editing every lambda.
     */
    public static final DeferredBlock<Block> RED_DYE_BLOCK = registerBlock( "red_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f)
                    .sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> ORANGE_DYE_BLOCK = registerBlock( "orange_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f)
                    .sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> YELLOW_DYE_BLOCK = registerBlock( "yellow_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f)
                    .sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> LIME_DYE_BLOCK = registerBlock( "lime_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f)
                    .sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> GREEN_DYE_BLOCK = registerBlock("green_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> LIGHT_BLUE_DYE_BLOCK = registerBlock("light_blue_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> CYAN_DYE_BLOCK = registerBlock("cyan_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> BLUE_DYE_BLOCK = registerBlock("blue_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> PURPLE_DYE_BLOCK = registerBlock("purple_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> MAGENTA_DYE_BLOCK = registerBlock("magenta_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> PINK_DYE_BLOCK = registerBlock("pink_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> WHITE_DYE_BLOCK = registerBlock("white_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> LIGHT_GRAY_DYE_BLOCK = registerBlock( "light_gray_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> GRAY_DYE_BLOCK = registerBlock( "gray_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> BROWN_DYE_BLOCK = registerBlock("brown_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    public static final DeferredBlock<Block> BLACK_DYE_BLOCK = registerBlock("black_dye_block",
            (prop) -> new Block(prop.destroyTime(0.3f).sound(SoundType.CORAL_BLOCK)));

    /**
     * Hardest of the set at 0.8 and the only one with the amethyst sound; no dye branch in
     * ModEvents produces it.
     */
    public static final DeferredBlock<Block> SUPER_DYE_BLOCK = registerBlock("super_dye_block",
            (prop) -> new Block(prop.destroyTime(0.8f).sound(SoundType.AMETHYST)));

    @NotNull
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> function) {
        // The register passes its prepared properties to the factory later, so the block is built
        // lazily and callers hold a DeferredBlock handle they resolve with get().
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static  <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // block.get() sits inside the item factory because the block exists only once the block
        // registry is filled; resolving it during class initialisation would fail.
        ModItems.ITEMS.registerItem(name, (properties) ->
                new BlockItem(block.get(), properties));
    }

    /**
     * Attaches the queued block entries to the mod bus; DyeBlocks calls this from its constructor.
     */
    public static void register (IEventBus bus) {
        BLOCKS.register(bus);
    }
}
