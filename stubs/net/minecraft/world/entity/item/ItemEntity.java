// Stand-in for the game's dropped item entity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity {
    private double x, y, z;
    private ItemStack item;

    /**
     * Ignores type and level, unlike the game's entity, which keeps both.
     */
    public ItemEntity(EntityType<ItemEntity> type, Level level) {
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return item + " at (" + x + ", " + y + ", " + z + ")";
    }
}
