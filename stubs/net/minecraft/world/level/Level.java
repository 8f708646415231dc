// Stand-in for the game's level: block states by position, dropped items, and counts of particles and of block
// changes sent to clients.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemEntity> entities = new ArrayList<>();
    public int particles;
    public int clientUpdates;

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        if ((flags & Block.UPDATE_CLIENTS) != 0) {
            clientUpdates++;
        }
    }

    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null here, whereas the game gives air.
        return blocks.get(pos);
    }

    public void addFreshEntity(ItemEntity entity) {
        entities.add(entity);
    }

    public void addParticle(BlockParticleOption particle, boolean alwaysShow, double x, double y, double z,
                            double xSpeed, double ySpeed, double zSpeed) {
        // Only counts the call; every argument is ignored.
        particles++;
    }
}
