/*
 * Checks the mod end to end through Game: block properties and items, the mod's own creative tab,
 * what it adds to two vanilla tabs, and what a right-click on a template block does. load runs
 * once before all tests, and the registries and tab events it fills are static, so tests only read
 * them. Each click goes through Game.click into a fresh Level at POS, and the returned event
 * carries that level, so the block, particles, client updates and drops are read from it. Hand
 * stacks are passed by reference, so their counts are checked on the same object after the click.
 */
package lol.duckyyy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import example.Game;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DyeBlocksTest {
    /** The sixteen colours in the order DyeBlocks gives them to the colored blocks tab. */
    static final List<String> COLOURS = List.of("red", "orange", "yellow", "green", "lime", "blue", "light_blue", "cyan",
            "purple", "magenta", "pink", "white", "light_gray", "gray", "brown", "black");
    static final BlockPos POS = new BlockPos(10, 64, -3);
    static IEventBus gameBus;

    @BeforeAll
    static void load() {
        gameBus = Game.load();
    }

    static Block block(String name) {
        // get gives null for an unknown name, so a misspelt block fails in the assertion that uses
        // it rather than here.
        return BuiltInRegistries.BLOCK.get("dyeblocks:" + name);
    }

    static List<String> ids(List<? extends ItemLike> items) {
        // Each entry maps to its registry id; an item not in the registry maps to null, which no
        // expected id matches.
        return items.stream().map(item -> BuiltInRegistries.ITEM.getKey(item.asItem())).toList();
    }

    static PlayerInteractEvent.RightClickBlock click(String block, ItemStack hand, boolean creative) {
        return Game.click(gameBus, POS, block(block), hand, creative);
    }

    static void assertBlock(String name, float destroyTime, SoundType sound) {
        assertEquals(destroyTime, block(name).properties.destroyTime, name);
        assertEquals(sound, block(name).properties.soundType, name);
        // The block's item must be registered under the block's own id, which shows the block item
        // exists and is linked back to its block.
        assertEquals("dyeblocks:" + name, BuiltInRegistries.ITEM.getKey(block(name).asItem()));
    }

    @Test
    void registersBlocksWithTheirItems() {
        // STONE is also the default sound, so this holds even if the template sets none.
        assertBlock("dye_template_block", 0.5f, SoundType.STONE);
        COLOURS.forEach(colour -> assertBlock(colour + "_dye_block", 0.3f, SoundType.CORAL_BLOCK));
        assertBlock("super_dye_block", 0.8f, SoundType.AMETHYST);
        assertNotNull(BuiltInRegistries.ITEM.get("dyeblocks:dye_template_item"));
    }

    @Test
    void modTabShowsItsItemsInOrder() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get("dyeblocks:dyeblocks");
        assertEquals("itemGroup.dyeblocks.default", tab.getDisplayName().key());
        assertEquals("dyeblocks:dye_template_item", BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
        List<String> expected = new ArrayList<>(List.of("dyeblocks:dye_template_item", "dyeblocks:dye_template_block"));
        // The mod tab's colour order differs from COLOURS (yellow, lime, green, then cyan, light
        // blue, blue), so it is spelled out here; super comes last after black.
        for (String colour : List.of("red", "orange", "yellow", "lime", "green", "cyan", "light_blue", "blue", "purple",
                "magenta", "pink", "white", "light_gray", "gray", "brown", "black", "super")) {
            expected.add("dyeblocks:" + colour + "_dye_block");
        }
        assertEquals(expected, ids(tab.getDisplayItems().stream().map(ItemStack::getItem).toList()));
    }

    @Test
    void vanillaTabsGetTheModsEntries() {
        // Index 0 is the ingredients tab and 1 the colored blocks tab, as VANILLA_TABS lists them.
        assertEquals(List.of("dyeblocks:dye_template_item"), ids(Game.VANILLA_TABS.get(0).getEntries()));
        List<String> expected = new ArrayList<>(COLOURS.stream().map(colour -> "dyeblocks:" + colour + "_dye_block").toList());
        expected.add("dyeblocks:super_dye_block");
        assertEquals(expected, ids(Game.VANILLA_TABS.get(1).getEntries()));
    }

    @Test
    void eachDyeTurnsTheTemplateIntoItsColour() {
        for (String colour : COLOURS) {
            ItemStack hand = new ItemStack(BuiltInRegistries.ITEM.get("minecraft:" + colour + "_dye"), 2);
            PlayerInteractEvent.RightClickBlock ev = click("dye_template_block", hand, false);
            assertEquals(block(colour + "_dye_block"), ev.getLevel().getBlockState(POS).getBlock(), colour);
            assertEquals(InteractionResult.SUCCESS, ev.getCancellationResult(), colour);
            // Setup places the block with flags 0, which Level does not count, so the one expected
            // client update must come from the mod's change.
            assertEquals(10, ev.getLevel().particles, colour);
            assertEquals(1, ev.getLevel().clientUpdates, colour);
            // One of the two dyes is used.
            assertEquals(1, hand.getCount(), colour);
        }
    }

    @Test
    void creativePlayerKeepsTheDye() {
        ItemStack hand = new ItemStack(Items.RED_DYE, 2);
        PlayerInteractEvent.RightClickBlock ev = click("dye_template_block", hand, true);
        assertEquals(block("red_dye_block"), ev.getLevel().getBlockState(POS).getBlock());
        // consume skips creative players, so both dyes are still there.
        assertEquals(2, hand.getCount());
    }

    @Test
    void whiteDyeAlsoDropsAWhiteBlockOnTop() {
        PlayerInteractEvent.RightClickBlock ev = click("dye_template_block", new ItemStack(Items.WHITE_DYE), false);
        assertEquals(1, ev.getLevel().entities.size());
        // Dropped at the centre top of the clicked block: 10 + 0.5, 64 + 1, -3 + 0.5.
        assertEquals("1 dyeblocks:white_dye_block at (10.5, 65.0, -2.5)", ev.getLevel().entities.get(0).toString());
    }

    @Test
    void leavesOtherClicksAlone() {
        // An empty hand is expected to cancel the click without changing the block.
        PlayerInteractEvent.RightClickBlock empty = click("dye_template_block", new ItemStack(Items.AIR), false);
        assertTrue(empty.isCanceled());
        assertEquals(block("dye_template_block"), empty.getLevel().getBlockState(POS).getBlock());

        ItemStack template = new ItemStack(BuiltInRegistries.ITEM.get("dyeblocks:dye_template_item"), 3);
        PlayerInteractEvent.RightClickBlock notDye = click("dye_template_block", template, false);
        assertFalse(notDye.isCanceled());
        assertEquals(block("dye_template_block"), notDye.getLevel().getBlockState(POS).getBlock());
        assertEquals(3, template.getCount());
        assertEquals(0, notDye.getLevel().particles);

        ItemStack dye = new ItemStack(Items.BLUE_DYE, 3);
        PlayerInteractEvent.RightClickBlock otherBlock = click("red_dye_block", dye, false);
        // PASS is the event's default result, so the result is left as it was.
        assertEquals(InteractionResult.PASS, otherBlock.getCancellationResult());
        assertFalse(otherBlock.isCanceled());
        assertEquals(block("red_dye_block"), otherBlock.getLevel().getBlockState(POS).getBlock());
        assertEquals(3, dye.getCount());
    }
}
