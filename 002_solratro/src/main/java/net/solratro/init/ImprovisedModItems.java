package net.solratro.init;

import net.solratro.item.CherryBombItem;
import net.solratro.item.CopperExplosiveItem;
import net.solratro.item.DemolitionistItem;
import net.solratro.item.DiamondExplosiveItem;
import net.solratro.item.GoldenExplosiveItem;
import net.solratro.item.IronExplosiveItem;
import net.solratro.item.NetheriteExplosiveItem;
import net.solratro.item.RedstoneChipItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModItems {
	/**
	 * Every entry below is registered under the "improvised" namespace. Names must be unique
	 * within it, and nothing is built until this register is attached to an event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "improvised");
	public static final RegistryObject<Item> COPPER_EXPLOSIVE = REGISTRY.register("copper_explosive", () -> new CopperExplosiveItem());
	public static final RegistryObject<Item> GOLDEN_EXPLOSIVE = REGISTRY.register("golden_explosive", () -> new GoldenExplosiveItem());
	public static final RegistryObject<Item> IRON_EXPLOSIVE = REGISTRY.register("iron_explosive", () -> new IronExplosiveItem());
	public static final RegistryObject<Item> DIAMOND_EXPLOSIVE = REGISTRY.register("diamond_explosive", () -> new DiamondExplosiveItem());
	public static final RegistryObject<Item> NETHERITE_EXPLOSIVE = REGISTRY.register("netherite_explosive", () -> new NetheriteExplosiveItem());
	/**
	 * Block items take their name from the block's registry id, so each one shares the name of its
	 * block.
	 */
	public static final RegistryObject<Item> COPPER_LANDMINE = block(ImprovisedModBlocks.COPPER_LANDMINE);
	public static final RegistryObject<Item> GOLD_LAND_MINE = block(ImprovisedModBlocks.GOLD_LAND_MINE);
	public static final RegistryObject<Item> IRON_LAND_MINE = block(ImprovisedModBlocks.IRON_LAND_MINE);
	public static final RegistryObject<Item> DIAMOND_LAND_MINE = block(ImprovisedModBlocks.DIAMOND_LAND_MINE);
	public static final RegistryObject<Item> NETHERITE_LAND_MINE = block(ImprovisedModBlocks.NETHERITE_LAND_MINE);
	public static final RegistryObject<Item> CHERRY_BOMB = REGISTRY.register("cherry_bomb", () -> new CherryBombItem());
	public static final RegistryObject<Item> EXPLOSIVE_BARREL = block(ImprovisedModBlocks.EXPLOSIVE_BARREL);
	public static final RegistryObject<Item> REDSTONE_CHIP = REGISTRY.register("redstone_chip", () -> new RedstoneChipItem());
	public static final RegistryObject<Item> DEMOLITIONIST_HELMET = REGISTRY.register("demolitionist_helmet", () -> new DemolitionistItem.Helmet());
	
	/**
	 * The entity type is passed as its RegistryObject, so the egg can be built before that entity
	 * type resolves. The two int arguments are the egg's colours.
	 */
	public static final RegistryObject<Item> COPPER_MORTAR_SPAWN_EGG = REGISTRY.register("copper_mortar_spawn_egg",
			() -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_MORTAR, -4105674, -1606570, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_MORTAR_SPAWN_EGG = REGISTRY.register("golden_mortar_spawn_egg",
			() -> new ForgeSpawnEggItem(ImprovisedModEntities.GOLDEN_MORTAR, -338358, -133793, new Item.Properties()));
	public static final RegistryObject<Item> IRON_MORTAR_SPAWN_EGG = REGISTRY.register("iron_mortar_spawn_egg",
			() -> new ForgeSpawnEggItem(ImprovisedModEntities.IRON_MORTAR, -4152951, -1582643, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_MORTAR_SPAWN_EGG = REGISTRY.register("diamond_mortar_spawn_egg",
			() -> new ForgeSpawnEggItem(ImprovisedModEntities.DIAMOND_MORTAR, -11418442, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_MORTAR_SPAWN_EGG = REGISTRY.register("netherite_mortar_spawn_egg",
			() -> new ForgeSpawnEggItem(ImprovisedModEntities.NETHERITE_MORTAR, -12766154, -12501183, new Item.Properties()));
	public static final RegistryObject<Item> TROPHY = block(ImprovisedModBlocks.TROPHY);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is read during class initialisation, before the block exists. block.get() runs
		// only inside the supplier, when the item itself is built.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
