/*
 * Turns a template block into a coloured block when a player right-clicks it with a vanilla dye.
 * onInteract lets every other block through, stops on an empty hand or on a held item outside the
 * sixteen dyes, and otherwise replaces the block with the matching colour block from ModBlocks. A
 * successful swap is followed by ten block particles of the new block and the use of one dye from
 * the held stack. White dye also drops a white dye block above. The handler keeps no state between
 * calls.
 */
package lol.duckyyy.event;

import java.util.Arrays;
import java.util.Random;

import lol.duckyyy.DyeBlocks;
import lol.duckyyy.block.ModBlocks;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = DyeBlocks.MODID)
public class ModEvents {
    @SubscribeEvent
    private static void onInteract(PlayerInteractEvent.@NotNull RightClickBlock ev) {
        // Both info lines are written on every right-click of any block, before the template
        // check.
        DyeBlocks.LOGGER.info("Interact event fired");
        DyeBlocks.LOGGER.info(ev.getCancellationResult().toString());

        Block clickedBlock = ev.getLevel().getBlockState(ev.getPos()).getBlock();
        ItemStack clickedItem = ev.getItemStack();

        // only the template block reacts to dyes
        if (!clickedBlock.equals(ModBlocks.DYE_TEMPLATE_BLOCK.get())) {
            // For any other block the handler clears cancellation and sets PASS, which also undoes
            // a cancellation that an earlier listener may have set on this event.
            ev.setCanceled(false);
            ev.setCancellationResult(InteractionResult.PASS);
            return;
        }

        // empty hand: cancel the event
        if (clickedItem == Items.AIR.getDefaultInstance() || clickedItem.isEmpty()) {
            // Cancelling here skips the whole dye branch below, which runs only while the event is
            // not cancelled; an event already cancelled by another listener is skipped the same
            // way.
            ev.setCanceled(true);
        }

        if (!ev.isCanceled()) {

            // contains compares the held Item alone, so a stack of 5 blue dye passes just like a
            // single dye, while a stick returns early.
            if (!Arrays.asList(
                    // only allow dyes
                    Items.RED_DYE, Items.ORANGE_DYE, Items.YELLOW_DYE,
                    Items.LIME_DYE, Items.GREEN_DYE,
                    Items.LIGHT_BLUE_DYE, Items.CYAN_DYE, Items.BLUE_DYE,
                    Items.PURPLE_DYE, Items.MAGENTA_DYE, Items.PINK_DYE,
                    Items.WHITE_DYE,
                    Items.LIGHT_GRAY_DYE, Items.GRAY_DYE,
                    Items.BROWN_DYE,
                    Items.BLACK_DYE
            ).contains(clickedItem.getItem())) {
                // not a dye, leave the event alone
                ev.setCanceled(false);
                // The cancellation result is left as it was, so normal handling of the click goes
                // on for items that are not dyes.
                return;
            }

            // Each dye maps to its matching colour block. UPDATE_ALL updates the neighbours and
            // sends the change to clients, so every player sees the new block.
            if (ItemStack.isSameItem(clickedItem, Items.RED_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.RED_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                // isSameItem compares only the item, so each branch matches its dye whatever the
                // stack size. The first matching branch wins and sets SUCCESS, which the check
                // after the chain reads.
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.ORANGE_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.ORANGE_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.YELLOW_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.YELLOW_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.LIME_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.LIME_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.GREEN_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.GREEN_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.LIGHT_BLUE_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.LIGHT_BLUE_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.CYAN_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.CYAN_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.BLUE_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.BLUE_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.PURPLE_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.PURPLE_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.MAGENTA_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.MAGENTA_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.PINK_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.PINK_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.WHITE_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.WHITE_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);

                // also drop a white dye block above the clicked block
                ItemEntity itemDrop = new ItemEntity(EntityType.ITEM, ev.getLevel());
                // Centred on the block horizontally and raised one block, so a block at (10, 64,
                // -3) puts the drop at (10.5, 65, -2.5), on top of the new block.
                itemDrop.setPos(
                        ev.getPos().getX() + 0.5,
                        ev.getPos().getY() + 1,
                        ev.getPos().getZ() + 0.5);

                // One item of the white dye block's block item, so each white dye use yields that
                // item as well as the placed block.
                itemDrop.setItem(ModBlocks.WHITE_DYE_BLOCK.toStack(1));
                // Without addFreshEntity the ItemEntity would never appear in the level.
                ev.getLevel().addFreshEntity(itemDrop);

                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.LIGHT_GRAY_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.LIGHT_GRAY_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.GRAY_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.GRAY_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.BROWN_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.BROWN_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else if (ItemStack.isSameItem(clickedItem, Items.BLACK_DYE.getDefaultInstance())) {
                // set block specified.
                ev.getLevel().setBlock(ev.getPos(), ModBlocks.BLACK_DYE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                ev.setCancellationResult(InteractionResult.SUCCESS);

            } else {
                // FAIL is kept for a listed dye that no branch above matched.
                ev.setCancellationResult(InteractionResult.FAIL);
            }

            // Every matched branch sets SUCCESS, so only FAIL returns here before particles and
            // dye use.
            if (ev.getCancellationResult() == InteractionResult.FAIL) {
                return;
            }

            // Block has been updated, show effects.
            BlockState modifiedBlockState = ev.getLevel().getBlockState(ev.getPos());
            Random random = new Random();
            for (int i = 0; i < 10; i++) {
                // nextFloat(0.5f) gives [0, 0.5), so x and z land in [0.5, 1.0) and y in [1.0,
                // 1.5) from the block position. For a block at (0, 64, 0), particles start between
                // y 65 and 65.5. Speeds come from nextDouble, from 1 to under 10 sideways and from
                // 5 to under 15 upward.
                ev.getLevel().addParticle(
                        new BlockParticleOption(ParticleTypes.BLOCK, modifiedBlockState),
                        true,
                        ev.getPos().getX() + (random.nextFloat(0.5f) + 0.5f),
                        ev.getPos().getY() + (random.nextFloat(0.5f) + 1f),
                        ev.getPos().getZ() + (random.nextFloat(0.5f) + 0.5f),
                        random.nextDouble(9) + 1,
                        random.nextDouble(10) + 5,
                        random.nextDouble(9) + 1
                );
            }

            // consume one dye
            clickedItem.consume(1, ev.getEntity());
        }
    }
}
