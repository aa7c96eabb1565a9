/*
 * Declares the mod's blocks as lazily created registry entries under the bengal namespace. Each
 * static field pairs a registry name with a supplier that builds one block instance. Nothing is
 * constructed while this class loads; the suppliers run only when Forge fires the block registry
 * event for REGISTRY. Callers then read each block through its field's get(), which returns the
 * registered instance only after that event has run. REGISTRY has to be attached to the mod event
 * bus during startup, before the registry events fire, or none of these entries come into
 * existence.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.block.AlmirahBlock;
import net.mcreator.bengali.block.BasketBlock;
import net.mcreator.bengali.block.BedBlock;
import net.mcreator.bengali.block.BotiBlock;
import net.mcreator.bengali.block.ChairBlock;
import net.mcreator.bengali.block.ClayStoveBlock;
import net.mcreator.bengali.block.CookingPot1Block;
import net.mcreator.bengali.block.CookingPot2Block;
import net.mcreator.bengali.block.CookingPot3Block;
import net.mcreator.bengali.block.CookingSpoonsBlock;
import net.mcreator.bengali.block.DrawerBlock;
import net.mcreator.bengali.block.DriedBayLeavesBlock;
import net.mcreator.bengali.block.DriedChilliesBlock;
import net.mcreator.bengali.block.DriedFishesBlock;
import net.mcreator.bengali.block.FishingNetBlock;
import net.mcreator.bengali.block.FlatBedBlock;
import net.mcreator.bengali.block.FoldedMatBlock;
import net.mcreator.bengali.block.HangingClothes1Block;
import net.mcreator.bengali.block.HangingClothes1aBlock;
import net.mcreator.bengali.block.HangingClothes2Block;
import net.mcreator.bengali.block.HangingClothes2aBlock;
import net.mcreator.bengali.block.HangingClothes3Block;
import net.mcreator.bengali.block.HangingClothes3aBlock;
import net.mcreator.bengali.block.HangingClothes4Block;
import net.mcreator.bengali.block.HangingClothes4aBlock;
import net.mcreator.bengali.block.HangingFanBlock;
import net.mcreator.bengali.block.HangingSickleBlock;
import net.mcreator.bengali.block.KeeperTrayBlock;
import net.mcreator.bengali.block.LanternBlock;
import net.mcreator.bengali.block.LargeCookingPotBlock;
import net.mcreator.bengali.block.LayingHoeBlock;
import net.mcreator.bengali.block.LayingPickaxeBlock;
import net.mcreator.bengali.block.LowStoolBlock;
import net.mcreator.bengali.block.PataBlock;
import net.mcreator.bengali.block.Pitcher1Block;
import net.mcreator.bengali.block.Pitcher2Block;
import net.mcreator.bengali.block.PradipBlock;
import net.mcreator.bengali.block.RiceBagBlock;
import net.mcreator.bengali.block.RotiMakerBlock;
import net.mcreator.bengali.block.Shelf10Block;
import net.mcreator.bengali.block.Shelf11Block;
import net.mcreator.bengali.block.Shelf12Block;
import net.mcreator.bengali.block.Shelf13Block;
import net.mcreator.bengali.block.Shelf14Block;
import net.mcreator.bengali.block.Shelf15Block;
import net.mcreator.bengali.block.Shelf1Block;
import net.mcreator.bengali.block.Shelf2Block;
import net.mcreator.bengali.block.Shelf3Block;
import net.mcreator.bengali.block.Shelf4Block;
import net.mcreator.bengali.block.Shelf5Block;
import net.mcreator.bengali.block.Shelf6Block;
import net.mcreator.bengali.block.Shelf7Block;
import net.mcreator.bengali.block.Shelf8Block;
import net.mcreator.bengali.block.Shelf9Block;
import net.mcreator.bengali.block.StoolBlock;
import net.mcreator.bengali.block.StrawBedBlock;
import net.mcreator.bengali.block.TableBlock;
import net.mcreator.bengali.block.WaterPitcherBlock;
import net.mcreator.bengali.block.WindowBlock;
import net.mcreator.bengali.block.WindowHingeBlock;
import net.mcreator.bengali.block.WindowHingeRBlock;
import net.mcreator.bengali.block.WindowRailingBlock;
import net.mcreator.bengali.block.WoodDoorBlock;
import net.mcreator.bengali.block.WoodDoorHingeBlock;
import net.mcreator.bengali.block.WoodDoorHingeRBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, set up when the class is first loaded. Loading must happen before block
 * registration, because register calls made after the registry event has fired throw instead of
 * queueing.
 */
public class BengalModBlocks {
	/**
	 * This must stay the first field. Static initialisers run top to bottom and every field below
	 * calls REGISTRY.register, so placing this lower would leave REGISTRY null for those calls and
	 * make class loading fail. The namespace string is the first half of every id, so the next
	 * line yields bengal:pitcher_2.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "bengal");
	/**
	 * The lambda is a Supplier, so Pitcher2Block is built at registration time, not here, and the
	 * returned RegistryObject throws from get() until then. Registry names must be valid
	 * resource-location paths (lowercase letters, digits, underscores and a few symbols), and a
	 * name already used in this register makes register throw, so every string here must stay
	 * unique.
	 */
	public static final RegistryObject<Block> PITCHER_2 = REGISTRY.register("pitcher_2", () -> new Pitcher2Block());
	public static final RegistryObject<Block> PITCHER_1 = REGISTRY.register("pitcher_1", () -> new Pitcher1Block());
	public static final RegistryObject<Block> COOKING_POT_1 = REGISTRY.register("cooking_pot_1", () -> new CookingPot1Block());
	public static final RegistryObject<Block> COOKING_POT_2 = REGISTRY.register("cooking_pot_2", () -> new CookingPot2Block());
	public static final RegistryObject<Block> COOKING_POT_3 = REGISTRY.register("cooking_pot_3", () -> new CookingPot3Block());
	public static final RegistryObject<Block> CLAY_STOVE = REGISTRY.register("clay_stove", () -> new ClayStoveBlock());
	public static final RegistryObject<Block> LARGE_COOKING_POT = REGISTRY.register("large_cooking_pot", () -> new LargeCookingPotBlock());
	public static final RegistryObject<Block> WATER_PITCHER = REGISTRY.register("water_pitcher", () -> new WaterPitcherBlock());
	/**
	 * The name is also the lookup key for assets and data: hanging_clothes_1 becomes
	 * bengal:hanging_clothes_1, and the blockstate, model, loot table and language key are
	 * resolved from it. Renaming a string here therefore means renaming those files too.
	 */
	public static final RegistryObject<Block> HANGING_CLOTHES_1 = REGISTRY.register("hanging_clothes_1", () -> new HangingClothes1Block());
	/**
	 * The a-suffixed entries are separate blocks with their own ids, classes and suppliers, not
	 * states of the entry above.
	 */
	public static final RegistryObject<Block> HANGING_CLOTHES_1A = REGISTRY.register("hanging_clothes_1a", () -> new HangingClothes1aBlock());
	public static final RegistryObject<Block> HANGING_CLOTHES_2 = REGISTRY.register("hanging_clothes_2", () -> new HangingClothes2Block());
	public static final RegistryObject<Block> HANGING_CLOTHES_2A = REGISTRY.register("hanging_clothes_2a", () -> new HangingClothes2aBlock());
	public static final RegistryObject<Block> HANGING_CLOTHES_3 = REGISTRY.register("hanging_clothes_3", () -> new HangingClothes3Block());
	public static final RegistryObject<Block> HANGING_CLOTHES_3A = REGISTRY.register("hanging_clothes_3a", () -> new HangingClothes3aBlock());
	public static final RegistryObject<Block> HANGING_CLOTHES_4 = REGISTRY.register("hanging_clothes_4", () -> new HangingClothes4Block());
	public static final RegistryObject<Block> HANGING_CLOTHES_4A = REGISTRY.register("hanging_clothes_4a", () -> new HangingClothes4aBlock());
	/**
	 * The registry name is also the id stored in saved worlds, so after a rename, blocks placed
	 * under the old name no longer resolve to this block.
	 */
	public static final RegistryObject<Block> STOOL = REGISTRY.register("stool", () -> new StoolBlock());
	public static final RegistryObject<Block> LOW_STOOL = REGISTRY.register("low_stool", () -> new LowStoolBlock());
	public static final RegistryObject<Block> DRAWER = REGISTRY.register("drawer", () -> new DrawerBlock());
	/**
	 * Every field is typed RegistryObject<Block>, so a caller that needs the concrete class, such
	 * as AlmirahBlock, has to cast the value returned by get().
	 */
	public static final RegistryObject<Block> ALMIRAH = REGISTRY.register("almirah", () -> new AlmirahBlock());
	public static final RegistryObject<Block> TABLE = REGISTRY.register("table", () -> new TableBlock());
	public static final RegistryObject<Block> CHAIR = REGISTRY.register("chair", () -> new ChairBlock());
	public static final RegistryObject<Block> FOLDED_MAT = REGISTRY.register("folded_mat", () -> new FoldedMatBlock());
	public static final RegistryObject<Block> PRADIP = REGISTRY.register("pradip", () -> new PradipBlock());
	/**
	 * The id here is bengal:bed, which does not clash with minecraft:bed because the namespaces
	 * differ; names only need to be unique within bengal.
	 */
	public static final RegistryObject<Block> BED = REGISTRY.register("bed", () -> new BedBlock());
	public static final RegistryObject<Block> FLAT_BED = REGISTRY.register("flat_bed", () -> new FlatBedBlock());
	public static final RegistryObject<Block> STRAW_BED = REGISTRY.register("straw_bed", () -> new StrawBedBlock());
	public static final RegistryObject<Block> BOTI = REGISTRY.register("boti", () -> new BotiBlock());
	public static final RegistryObject<Block> ROTI_MAKER = REGISTRY.register("roti_maker", () -> new RotiMakerBlock());
	public static final RegistryObject<Block> PATA = REGISTRY.register("pata", () -> new PataBlock());
	public static final RegistryObject<Block> LAYING_PICKAXE = REGISTRY.register("laying_pickaxe", () -> new LayingPickaxeBlock());
	public static final RegistryObject<Block> LAYING_HOE = REGISTRY.register("laying_hoe", () -> new LayingHoeBlock());
	public static final RegistryObject<Block> HANGING_SICKLE = REGISTRY.register("hanging_sickle", () -> new HangingSickleBlock());
	public static final RegistryObject<Block> FISHING_NET = REGISTRY.register("fishing_net", () -> new FishingNetBlock());
	public static final RegistryObject<Block> BASKET = REGISTRY.register("basket", () -> new BasketBlock());
	public static final RegistryObject<Block> RICE_BAG = REGISTRY.register("rice_bag", () -> new RiceBagBlock());
	public static final RegistryObject<Block> KEEPER_TRAY = REGISTRY.register("keeper_tray", () -> new KeeperTrayBlock());
	public static final RegistryObject<Block> COOKING_SPOONS = REGISTRY.register("cooking_spoons", () -> new CookingSpoonsBlock());
	public static final RegistryObject<Block> DRIED_FISHES = REGISTRY.register("dried_fishes", () -> new DriedFishesBlock());
	public static final RegistryObject<Block> DRIED_CHILLIES = REGISTRY.register("dried_chillies", () -> new DriedChilliesBlock());
	public static final RegistryObject<Block> DRIED_BAY_LEAVES = REGISTRY.register("dried_bay_leaves", () -> new DriedBayLeavesBlock());
	public static final RegistryObject<Block> HANGING_FAN = REGISTRY.register("hanging_fan", () -> new HangingFanBlock());
	public static final RegistryObject<Block> WINDOW_RAILING = REGISTRY.register("window_railing", () -> new WindowRailingBlock());
	public static final RegistryObject<Block> WINDOW = REGISTRY.register("window", () -> new WindowBlock());
	public static final RegistryObject<Block> WOOD_DOOR = REGISTRY.register("wood_door", () -> new WoodDoorBlock());
	/**
	 * The fifteen shelf entries, numbered 1 to 15, are independent blocks. Adding another one
	 * takes a new class, an import and a line with a name not used elsewhere in this list.
	 */
	public static final RegistryObject<Block> SHELF_1 = REGISTRY.register("shelf_1", () -> new Shelf1Block());
	public static final RegistryObject<Block> SHELF_2 = REGISTRY.register("shelf_2", () -> new Shelf2Block());
	public static final RegistryObject<Block> SHELF_3 = REGISTRY.register("shelf_3", () -> new Shelf3Block());
	public static final RegistryObject<Block> SHELF_4 = REGISTRY.register("shelf_4", () -> new Shelf4Block());
	public static final RegistryObject<Block> SHELF_5 = REGISTRY.register("shelf_5", () -> new Shelf5Block());
	public static final RegistryObject<Block> SHELF_6 = REGISTRY.register("shelf_6", () -> new Shelf6Block());
	public static final RegistryObject<Block> SHELF_7 = REGISTRY.register("shelf_7", () -> new Shelf7Block());
	public static final RegistryObject<Block> SHELF_8 = REGISTRY.register("shelf_8", () -> new Shelf8Block());
	public static final RegistryObject<Block> SHELF_9 = REGISTRY.register("shelf_9", () -> new Shelf9Block());
	public static final RegistryObject<Block> SHELF_10 = REGISTRY.register("shelf_10", () -> new Shelf10Block());
	public static final RegistryObject<Block> SHELF_11 = REGISTRY.register("shelf_11", () -> new Shelf11Block());
	public static final RegistryObject<Block> SHELF_12 = REGISTRY.register("shelf_12", () -> new Shelf12Block());
	public static final RegistryObject<Block> SHELF_13 = REGISTRY.register("shelf_13", () -> new Shelf13Block());
	public static final RegistryObject<Block> SHELF_14 = REGISTRY.register("shelf_14", () -> new Shelf14Block());
	public static final RegistryObject<Block> SHELF_15 = REGISTRY.register("shelf_15", () -> new Shelf15Block());
	/**
	 * As with bed, this is bengal:lantern, a separate id from minecraft:lantern.
	 */
	public static final RegistryObject<Block> LANTERN = REGISTRY.register("lantern", () -> new LanternBlock());
	/**
	 * The hinge entries come as a plain and an _r variant for both window and wood door. Each
	 * variant is its own block with its own class and id.
	 */
	public static final RegistryObject<Block> WINDOW_HINGE = REGISTRY.register("window_hinge", () -> new WindowHingeBlock());
	public static final RegistryObject<Block> WOOD_DOOR_HINGE = REGISTRY.register("wood_door_hinge", () -> new WoodDoorHingeBlock());
	public static final RegistryObject<Block> WINDOW_HINGE_R = REGISTRY.register("window_hinge_r", () -> new WindowHingeRBlock());
	/**
	 * Declaration order only sets the order in which entries are queued on REGISTRY, and ids do
	 * not depend on it. Lines can be reordered freely as long as REGISTRY stays first.
	 */
	public static final RegistryObject<Block> WOOD_DOOR_HINGE_R = REGISTRY.register("wood_door_hinge_r", () -> new WoodDoorHingeRBlock());
}
