/*
 * Registers a block entity type for six of the mod's blocks, pairing each block with a constructor
 * reference for its block entity. The helper wraps each build in a supplier, so the block is
 * looked up only when Forge fills the block entity registry, after the blocks from
 * ImprovisedModBlocks exist. Like any DeferredRegister, REGISTRY adds nothing until it is
 * registered on the mod event bus.
 */
package net.solratro.init;

import net.solratro.block.entity.CopperLandmineBlockEntity;
import net.solratro.block.entity.DiamondLandMineBlockEntity;
import net.solratro.block.entity.GoldLandMineBlockEntity;
import net.solratro.block.entity.IronLandMineBlockEntity;
import net.solratro.block.entity.NetheriteLandMineBlockEntity;
import net.solratro.block.entity.TrophyBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "improvised");
    /**
     * Each registry name here matches its block's name, so a block and its block entity type share
     * an id, and each type is valid only on that one block.
     */
    public static final RegistryObject<BlockEntityType<?>> COPPER_LANDMINE = register("copper_landmine", ImprovisedModBlocks.COPPER_LANDMINE, CopperLandmineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> GOLD_LAND_MINE = register("gold_land_mine", ImprovisedModBlocks.GOLD_LAND_MINE, GoldLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> IRON_LAND_MINE = register("iron_land_mine", ImprovisedModBlocks.IRON_LAND_MINE, IronLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> DIAMOND_LAND_MINE = register("diamond_land_mine", ImprovisedModBlocks.DIAMOND_LAND_MINE, DiamondLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> NETHERITE_LAND_MINE = register("netherite_land_mine", ImprovisedModBlocks.NETHERITE_LAND_MINE, NetheriteLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> TROPHY = register("trophy", ImprovisedModBlocks.TROPHY, TrophyBlockEntity::new);

    /**
     * The helper takes the block's RegistryObject rather than a Block so that resolution waits
     * until the supplier runs; calling get() at class load would fail because blocks are not
     * registered yet.
     */
    private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
        return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
    }
}
