/*
 * Declares seven blocks in the improvised namespace through a single deferred register, each built
 * lazily by a supplier that calls the block class's no-argument constructor. Other init classes,
 * such as the block entity table, hold these RegistryObject fields. Their get() returns a block
 * only after Forge has run the block registry event.
 */
package net.solratro.init;

import net.solratro.block.CopperLandmineBlock;
import net.solratro.block.DiamondLandMineBlock;
import net.solratro.block.ExplosiveBarrelBlock;
import net.solratro.block.GoldLandMineBlock;
import net.solratro.block.IronLandMineBlock;
import net.solratro.block.NetheriteLandMineBlock;
import net.solratro.block.TrophyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModBlocks {
    /**
     * The namespace must match the other registers so that ids such as improvised:trophy line up
     * across blocks and block entities.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "improvised");
    public static final RegistryObject<Block> COPPER_LANDMINE = REGISTRY.register("copper_landmine", () -> new CopperLandmineBlock());
    public static final RegistryObject<Block> GOLD_LAND_MINE = REGISTRY.register("gold_land_mine", () -> new GoldLandMineBlock());
    public static final RegistryObject<Block> IRON_LAND_MINE = REGISTRY.register("iron_land_mine", () -> new IronLandMineBlock());
    public static final RegistryObject<Block> DIAMOND_LAND_MINE = REGISTRY.register("diamond_land_mine", () -> new DiamondLandMineBlock());
    public static final RegistryObject<Block> NETHERITE_LAND_MINE = REGISTRY.register("netherite_land_mine", () -> new NetheriteLandMineBlock());
    /**
     * In this package, the explosive barrel is the only block with no matching entry in
     * ImprovisedModBlockEntities.
     */
    public static final RegistryObject<Block> EXPLOSIVE_BARREL = REGISTRY.register("explosive_barrel", () -> new ExplosiveBarrelBlock());
    public static final RegistryObject<Block> TROPHY = REGISTRY.register("trophy", () -> new TrophyBlock());
}
