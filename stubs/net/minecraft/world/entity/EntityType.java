// Stand-in for the game's entity types.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;

public class EntityType<T> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>();
}
