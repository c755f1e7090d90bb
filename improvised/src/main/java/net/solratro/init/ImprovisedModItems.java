/*
 * Declares every item of the mod in one Forge deferred register under the "improvised" namespace.
 * Standalone items are built from their own item classes. Block items come from the private block
 * helper, using entries of ImprovisedModBlocks. Spawn eggs wrap entity types from
 * ImprovisedModEntities. Each field holds a RegistryObject handle that other classes, such as the
 * creative tab lists, resolve with get(). The suppliers only run when Forge fires the item
 * registry event, not when this class loads.
 */
package net.solratro.init;

import net.solratro.item.AirstrikeMissleItem;
import net.solratro.item.AirstrikeResonatorItem;
import net.solratro.item.CherryBombItem;
import net.solratro.item.CopperExplosiveItem;
import net.solratro.item.DemolitionistItem;
import net.solratro.item.DiamondExplosiveItem;
import net.solratro.item.GoldenExplosiveItem;
import net.solratro.item.IronExplosiveItem;
import net.solratro.item.NetheriteExplosiveItem;
import net.solratro.item.RedstoneCellItem;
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
	 * This must stay the first field. Static fields initialise in textual order, and every later
	 * initialiser calls REGISTRY.register, so moving this line below them would leave REGISTRY
	 * null at that point. Its entries are only created once the register is attached to a mod
	 * event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "improvised");
	public static final RegistryObject<Item> COPPER_EXPLOSIVE = REGISTRY.register("copper_explosive", () -> new CopperExplosiveItem());
	public static final RegistryObject<Item> GOLDEN_EXPLOSIVE = REGISTRY.register("golden_explosive", () -> new GoldenExplosiveItem());
	public static final RegistryObject<Item> IRON_EXPLOSIVE = REGISTRY.register("iron_explosive", () -> new IronExplosiveItem());
	public static final RegistryObject<Item> DIAMOND_EXPLOSIVE = REGISTRY.register("diamond_explosive", () -> new DiamondExplosiveItem());
	public static final RegistryObject<Item> NETHERITE_EXPLOSIVE = REGISTRY.register("netherite_explosive", () -> new NetheriteExplosiveItem());
	/**
	 * Block items go through block(), so their names come from the block entries rather than from
	 * a literal here, and they always match the block's own name.
	 */
	public static final RegistryObject<Item> COPPER_LANDMINE = block(ImprovisedModBlocks.COPPER_LANDMINE);
	public static final RegistryObject<Item> GOLD_LAND_MINE = block(ImprovisedModBlocks.GOLD_LAND_MINE);
	public static final RegistryObject<Item> IRON_LAND_MINE = block(ImprovisedModBlocks.IRON_LAND_MINE);
	public static final RegistryObject<Item> DIAMOND_LAND_MINE = block(ImprovisedModBlocks.DIAMOND_LAND_MINE);
	public static final RegistryObject<Item> NETHERITE_LAND_MINE = block(ImprovisedModBlocks.NETHERITE_LAND_MINE);
	public static final RegistryObject<Item> CHERRY_BOMB = REGISTRY.register("cherry_bomb", () -> new CherryBombItem());
	public static final RegistryObject<Item> AIRSTRIKE_RESONATOR = REGISTRY.register("airstrike_resonator", () -> new AirstrikeResonatorItem());
	public static final RegistryObject<Item> REDSTONE_CHIP = REGISTRY.register("redstone_chip", () -> new RedstoneChipItem());
	public static final RegistryObject<Item> REDSTONE_CELL = REGISTRY.register("redstone_cell", () -> new RedstoneCellItem());
	public static final RegistryObject<Item> EXPLOSIVE_BARREL = block(ImprovisedModBlocks.EXPLOSIVE_BARREL);
	public static final RegistryObject<Item> DEMOLITIONIST_HELMET = REGISTRY.register("demolitionist_helmet", () -> new DemolitionistItem.Helmet());
	/**
	 * ForgeSpawnEggItem receives the RegistryObject itself rather than its value, so the entity
	 * type is looked up lazily when the egg needs it. The two ints are the egg's base and spot
	 * colours as packed ARGB values.
	 */
	public static final RegistryObject<Item> COPPER_MORTAR_SPAWN_EGG = REGISTRY.register("copper_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_MORTAR, -4105674, -1606570, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_MORTAR_SPAWN_EGG = REGISTRY.register("golden_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.GOLDEN_MORTAR, -338358, -133793, new Item.Properties()));
	public static final RegistryObject<Item> IRON_MORTAR_SPAWN_EGG = REGISTRY.register("iron_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.IRON_MORTAR, -4152951, -1582643, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_MORTAR_SPAWN_EGG = REGISTRY.register("diamond_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.DIAMOND_MORTAR, -11418442, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_MORTAR_SPAWN_EGG = REGISTRY.register("netherite_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.NETHERITE_MORTAR, -12766154, -12501183, new Item.Properties()));
	/**
	 * The artiface eggs reuse the first colour of the mortar egg of the same material in most
	 * cases: copper uses -4105674 for both. Diamond is the exception, with -8460069 against
	 * -11418442. The second colour, -11705021, is shared by the golden, iron, diamond and
	 * netherite artiface eggs.
	 */
	public static final RegistryObject<Item> COPPER_ARTIFACE_SPAWN_EGG = REGISTRY.register("copper_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_ARTIFACE, -4105674, -14450106, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_ARTIFACE_SPAWN_EGG = REGISTRY.register("golden_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.GOLDEN_ARTIFACE, -338358, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> IRON_ARTIFACE_SPAWN_EGG = REGISTRY.register("iron_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.IRON_ARTIFACE, -4152951, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_ARTIFACE_SPAWN_EGG = REGISTRY.register("diamond_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.DIAMOND_ARTIFACE, -8460069, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_ARTIFACE_SPAWN_EGG = REGISTRY.register("netherite_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.NETHERITE_ARTIFACE, -12766154, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> AIRSTRIKE_MISSLE = REGISTRY.register("airstrike_missle", () -> new AirstrikeMissleItem());
	public static final RegistryObject<Item> TROPHY = block(ImprovisedModBlocks.TROPHY);

	/**
	 * Registers a BlockItem for a block entry under the name returned by
	 * block.getId().m_135815_(). getId() is read now, during class initialisation. block.get()
	 * stays inside the supplier, so the block is only resolved when items are registered, and
	 * Forge registers blocks before items. DeferredRegister rejects a second entry with the same
	 * name, so calling this twice for one block fails.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Each block item gets a fresh Item.Properties with default values, so no settings carry
		// over from one item to another.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
