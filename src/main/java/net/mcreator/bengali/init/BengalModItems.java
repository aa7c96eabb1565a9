/*
 * Declares every item in the "bengal" namespace as a deferred Forge registration, and nearly all
 * of them are the item form of a block held in BengalModBlocks. Each static field hands REGISTRY a
 * name read from the matching block's id, plus a supplier. Nothing is built while the class loads;
 * when Forge fires the item registry event, each supplier fetches its block and properties and
 * constructs the item. Most entries use a block-specific display item class, CLAY_STOVE goes
 * through the private block helper to get a plain BlockItem, and TAB stands alone under a fixed
 * name. Other code keeps the fields as handles and resolves them with get() once registration has
 * run.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.block.display.AlmirahDisplayItem;
import net.mcreator.bengali.block.display.BasketDisplayItem;
import net.mcreator.bengali.block.display.BedDisplayItem;
import net.mcreator.bengali.block.display.BotiDisplayItem;
import net.mcreator.bengali.block.display.ChairDisplayItem;
import net.mcreator.bengali.block.display.CookingPot1DisplayItem;
import net.mcreator.bengali.block.display.CookingPot2DisplayItem;
import net.mcreator.bengali.block.display.CookingPot3DisplayItem;
import net.mcreator.bengali.block.display.CookingSpoonsDisplayItem;
import net.mcreator.bengali.block.display.DrawerDisplayItem;
import net.mcreator.bengali.block.display.DriedBayLeavesDisplayItem;
import net.mcreator.bengali.block.display.DriedChilliesDisplayItem;
import net.mcreator.bengali.block.display.DriedFishesDisplayItem;
import net.mcreator.bengali.block.display.FishingNetDisplayItem;
import net.mcreator.bengali.block.display.FlatBedDisplayItem;
import net.mcreator.bengali.block.display.FoldedMatDisplayItem;
import net.mcreator.bengali.block.display.HangingClothes1DisplayItem;
import net.mcreator.bengali.block.display.HangingClothes1aDisplayItem;
import net.mcreator.bengali.block.display.HangingClothes2DisplayItem;
import net.mcreator.bengali.block.display.HangingClothes2aDisplayItem;
import net.mcreator.bengali.block.display.HangingClothes3DisplayItem;
import net.mcreator.bengali.block.display.HangingClothes3aDisplayItem;
import net.mcreator.bengali.block.display.HangingClothes4DisplayItem;
import net.mcreator.bengali.block.display.HangingClothes4aDisplayItem;
import net.mcreator.bengali.block.display.HangingFanDisplayItem;
import net.mcreator.bengali.block.display.HangingSickleDisplayItem;
import net.mcreator.bengali.block.display.KeeperTrayDisplayItem;
import net.mcreator.bengali.block.display.LanternDisplayItem;
import net.mcreator.bengali.block.display.LargeCookingPotDisplayItem;
import net.mcreator.bengali.block.display.LayingHoeDisplayItem;
import net.mcreator.bengali.block.display.LayingPickaxeDisplayItem;
import net.mcreator.bengali.block.display.LowStoolDisplayItem;
import net.mcreator.bengali.block.display.PataDisplayItem;
import net.mcreator.bengali.block.display.Pitcher1DisplayItem;
import net.mcreator.bengali.block.display.Pitcher2DisplayItem;
import net.mcreator.bengali.block.display.PradipDisplayItem;
import net.mcreator.bengali.block.display.RiceBagDisplayItem;
import net.mcreator.bengali.block.display.RotiMakerDisplayItem;
import net.mcreator.bengali.block.display.Shelf10DisplayItem;
import net.mcreator.bengali.block.display.Shelf11DisplayItem;
import net.mcreator.bengali.block.display.Shelf12DisplayItem;
import net.mcreator.bengali.block.display.Shelf13DisplayItem;
import net.mcreator.bengali.block.display.Shelf14DisplayItem;
import net.mcreator.bengali.block.display.Shelf15DisplayItem;
import net.mcreator.bengali.block.display.Shelf1DisplayItem;
import net.mcreator.bengali.block.display.Shelf2DisplayItem;
import net.mcreator.bengali.block.display.Shelf3DisplayItem;
import net.mcreator.bengali.block.display.Shelf4DisplayItem;
import net.mcreator.bengali.block.display.Shelf5DisplayItem;
import net.mcreator.bengali.block.display.Shelf6DisplayItem;
import net.mcreator.bengali.block.display.Shelf7DisplayItem;
import net.mcreator.bengali.block.display.Shelf8DisplayItem;
import net.mcreator.bengali.block.display.Shelf9DisplayItem;
import net.mcreator.bengali.block.display.StoolDisplayItem;
import net.mcreator.bengali.block.display.StrawBedDisplayItem;
import net.mcreator.bengali.block.display.TableDisplayItem;
import net.mcreator.bengali.block.display.WaterPitcherDisplayItem;
import net.mcreator.bengali.block.display.WindowDisplayItem;
import net.mcreator.bengali.block.display.WindowHingeDisplayItem;
import net.mcreator.bengali.block.display.WindowHingeRDisplayItem;
import net.mcreator.bengali.block.display.WindowRailingDisplayItem;
import net.mcreator.bengali.block.display.WoodDoorDisplayItem;
import net.mcreator.bengali.block.display.WoodDoorHingeDisplayItem;
import net.mcreator.bengali.block.display.WoodDoorHingeRDisplayItem;
import net.mcreator.bengali.item.TabItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state: every member is static and is set once as the class initializes, in the
 * order written.
 */
public class BengalModItems {
	/**
	 * Must stay the first field. Static initializers run top to bottom, and every field below
	 * calls register on this object while the class loads, so declaring it lower would leave it
	 * null at those calls. Its entries only reach the game once this register is attached to the
	 * mod event bus; until then none of the suppliers below ever runs.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bengal");
	/**
	 * The name comes from the block's RegistryObject id. That id is fixed as soon as the block
	 * entry is declared, so it can be read during class loading even though the block does not
	 * exist yet. The block and the tab are read only inside the lambda, when Forge invokes it
	 * during item registration. Calling BengalModBlocks.PITCHER_2.get() directly in the
	 * initializer would fail, because the block is not registered at class-load time.
	 */
	public static final RegistryObject<Item> PITCHER_2 = REGISTRY.register(BengalModBlocks.PITCHER_2.getId().m_135815_(),
			() -> new Pitcher2DisplayItem(BengalModBlocks.PITCHER_2.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * Same shape as PITCHER_2 but with its own display class. The id string must differ from every
	 * other entry here, since Forge's DeferredRegister rejects a second registration under a name
	 * it already holds.
	 */
	public static final RegistryObject<Item> PITCHER_1 = REGISTRY.register(BengalModBlocks.PITCHER_1.getId().m_135815_(),
			() -> new Pitcher1DisplayItem(BengalModBlocks.PITCHER_1.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The three cooking pots are separate blocks, and each needs its own item. Passing another
	 * pot's block constant here would give this item the COOKING_POT_1 name while tying it to a
	 * different block.
	 */
	public static final RegistryObject<Item> COOKING_POT_1 = REGISTRY.register(BengalModBlocks.COOKING_POT_1.getId().m_135815_(),
			() -> new CookingPot1DisplayItem(BengalModBlocks.COOKING_POT_1.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * A new Item.Properties is created on each supplier call, so settings given to one entry never
	 * carry over to another.
	 */
	public static final RegistryObject<Item> COOKING_POT_2 = REGISTRY.register(BengalModBlocks.COOKING_POT_2.getId().m_135815_(),
			() -> new CookingPot2DisplayItem(BengalModBlocks.COOKING_POT_2.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> COOKING_POT_3 = REGISTRY.register(BengalModBlocks.COOKING_POT_3.getId().m_135815_(),
			() -> new CookingPot3DisplayItem(BengalModBlocks.COOKING_POT_3.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * Uses the block helper instead of the inline pattern, so this entry gets a plain BlockItem
	 * rather than a display item. Unlike the lambda entries, the tab constant is passed as an
	 * argument, so it is read while this class initializes. That loads BengalModTabs at that
	 * moment rather than during item registration.
	 */
	public static final RegistryObject<Item> CLAY_STOVE = block(BengalModBlocks.CLAY_STOVE, BengalModTabs.TAB_BENGALI_VILLAGE_PACK);
	public static final RegistryObject<Item> LARGE_COOKING_POT = REGISTRY.register(BengalModBlocks.LARGE_COOKING_POT.getId().m_135815_(),
			() -> new LargeCookingPotDisplayItem(BengalModBlocks.LARGE_COOKING_POT.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The field type is RegistryObject<Item>, not the display class. Code that needs members of
	 * WaterPitcherDisplayItem must cast the result of get().
	 */
	public static final RegistryObject<Item> WATER_PITCHER = REGISTRY.register(BengalModBlocks.WATER_PITCHER.getId().m_135815_(),
			() -> new WaterPitcherDisplayItem(BengalModBlocks.WATER_PITCHER.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * Each numbered hanging-clothes block and its "A" variant are separate blocks, registered here
	 * as distinct items with distinct display classes. Dropping one field while its block stays
	 * leaves that block with no item entry in this class.
	 */
	public static final RegistryObject<Item> HANGING_CLOTHES_1 = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_1.getId().m_135815_(),
			() -> new HangingClothes1DisplayItem(BengalModBlocks.HANGING_CLOTHES_1.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_1A = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_1A.getId().m_135815_(),
			() -> new HangingClothes1aDisplayItem(BengalModBlocks.HANGING_CLOTHES_1A.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_2 = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_2.getId().m_135815_(),
			() -> new HangingClothes2DisplayItem(BengalModBlocks.HANGING_CLOTHES_2.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_2A = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_2A.getId().m_135815_(),
			() -> new HangingClothes2aDisplayItem(BengalModBlocks.HANGING_CLOTHES_2A.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_3 = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_3.getId().m_135815_(),
			() -> new HangingClothes3DisplayItem(BengalModBlocks.HANGING_CLOTHES_3.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_3A = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_3A.getId().m_135815_(),
			() -> new HangingClothes3aDisplayItem(BengalModBlocks.HANGING_CLOTHES_3A.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_4 = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_4.getId().m_135815_(),
			() -> new HangingClothes4DisplayItem(BengalModBlocks.HANGING_CLOTHES_4.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_CLOTHES_4A = REGISTRY.register(BengalModBlocks.HANGING_CLOTHES_4A.getId().m_135815_(),
			() -> new HangingClothes4aDisplayItem(BengalModBlocks.HANGING_CLOTHES_4A.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * From here the constructor call fits on one line, but the registration works exactly like the
	 * wrapped entries above.
	 */
	public static final RegistryObject<Item> STOOL = REGISTRY.register(BengalModBlocks.STOOL.getId().m_135815_(),
			() -> new StoolDisplayItem(BengalModBlocks.STOOL.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> LOW_STOOL = REGISTRY.register(BengalModBlocks.LOW_STOOL.getId().m_135815_(),
			() -> new LowStoolDisplayItem(BengalModBlocks.LOW_STOOL.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> DRAWER = REGISTRY.register(BengalModBlocks.DRAWER.getId().m_135815_(),
			() -> new DrawerDisplayItem(BengalModBlocks.DRAWER.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * Calling ALMIRAH.get() before the item registry event has run fails, because the
	 * RegistryObject is still empty. Other code should resolve these handles only after
	 * registration.
	 */
	public static final RegistryObject<Item> ALMIRAH = REGISTRY.register(BengalModBlocks.ALMIRAH.getId().m_135815_(),
			() -> new AlmirahDisplayItem(BengalModBlocks.ALMIRAH.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> TABLE = REGISTRY.register(BengalModBlocks.TABLE.getId().m_135815_(),
			() -> new TableDisplayItem(BengalModBlocks.TABLE.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> CHAIR = REGISTRY.register(BengalModBlocks.CHAIR.getId().m_135815_(),
			() -> new ChairDisplayItem(BengalModBlocks.CHAIR.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> FOLDED_MAT = REGISTRY.register(BengalModBlocks.FOLDED_MAT.getId().m_135815_(),
			() -> new FoldedMatDisplayItem(BengalModBlocks.FOLDED_MAT.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> PRADIP = REGISTRY.register(BengalModBlocks.PRADIP.getId().m_135815_(),
			() -> new PradipDisplayItem(BengalModBlocks.PRADIP.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> BED = REGISTRY.register(BengalModBlocks.BED.getId().m_135815_(),
			() -> new BedDisplayItem(BengalModBlocks.BED.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> FLAT_BED = REGISTRY.register(BengalModBlocks.FLAT_BED.getId().m_135815_(),
			() -> new FlatBedDisplayItem(BengalModBlocks.FLAT_BED.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> STRAW_BED = REGISTRY.register(BengalModBlocks.STRAW_BED.getId().m_135815_(),
			() -> new StrawBedDisplayItem(BengalModBlocks.STRAW_BED.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The name passed to register and the block inside the supplier both come from
	 * BengalModBlocks.BOTI. Keeping them the same constant makes the item share the block's id
	 * string.
	 */
	public static final RegistryObject<Item> BOTI = REGISTRY.register(BengalModBlocks.BOTI.getId().m_135815_(),
			() -> new BotiDisplayItem(BengalModBlocks.BOTI.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> ROTI_MAKER = REGISTRY.register(BengalModBlocks.ROTI_MAKER.getId().m_135815_(),
			() -> new RotiMakerDisplayItem(BengalModBlocks.ROTI_MAKER.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> PATA = REGISTRY.register(BengalModBlocks.PATA.getId().m_135815_(),
			() -> new PataDisplayItem(BengalModBlocks.PATA.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The tool-shaped entries are blocks too. Their items come from BengalModBlocks like the
	 * furniture and use the same tab.
	 */
	public static final RegistryObject<Item> LAYING_PICKAXE = REGISTRY.register(BengalModBlocks.LAYING_PICKAXE.getId().m_135815_(),
			() -> new LayingPickaxeDisplayItem(BengalModBlocks.LAYING_PICKAXE.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> LAYING_HOE = REGISTRY.register(BengalModBlocks.LAYING_HOE.getId().m_135815_(),
			() -> new LayingHoeDisplayItem(BengalModBlocks.LAYING_HOE.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_SICKLE = REGISTRY.register(BengalModBlocks.HANGING_SICKLE.getId().m_135815_(),
			() -> new HangingSickleDisplayItem(BengalModBlocks.HANGING_SICKLE.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The only entry not derived from a block. It registers under the literal name "tab" and
	 * builds a TabItem with no arguments, so running its supplier touches no block and no tab
	 * constant. Block-derived names share this namespace, so a block whose id yields "tab" would
	 * clash with this entry and be rejected.
	 */
	public static final RegistryObject<Item> TAB = REGISTRY.register("tab", () -> new TabItem());
	/**
	 * Placed after TAB only by declaration order. Each field still registers under its own name,
	 * so this position has no effect on which block the item belongs to.
	 */
	public static final RegistryObject<Item> FISHING_NET = REGISTRY.register(BengalModBlocks.FISHING_NET.getId().m_135815_(),
			() -> new FishingNetDisplayItem(BengalModBlocks.FISHING_NET.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> BASKET = REGISTRY.register(BengalModBlocks.BASKET.getId().m_135815_(),
			() -> new BasketDisplayItem(BengalModBlocks.BASKET.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> RICE_BAG = REGISTRY.register(BengalModBlocks.RICE_BAG.getId().m_135815_(),
			() -> new RiceBagDisplayItem(BengalModBlocks.RICE_BAG.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The supplier reads BengalModTabs.TAB_BENGALI_VILLAGE_PACK when Forge calls it. The tab
	 * therefore has to be usable by item registration time, not merely when this class loads.
	 */
	public static final RegistryObject<Item> KEEPER_TRAY = REGISTRY.register(BengalModBlocks.KEEPER_TRAY.getId().m_135815_(),
			() -> new KeeperTrayDisplayItem(BengalModBlocks.KEEPER_TRAY.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> COOKING_SPOONS = REGISTRY.register(BengalModBlocks.COOKING_SPOONS.getId().m_135815_(),
			() -> new CookingSpoonsDisplayItem(BengalModBlocks.COOKING_SPOONS.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> DRIED_FISHES = REGISTRY.register(BengalModBlocks.DRIED_FISHES.getId().m_135815_(),
			() -> new DriedFishesDisplayItem(BengalModBlocks.DRIED_FISHES.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> DRIED_CHILLIES = REGISTRY.register(BengalModBlocks.DRIED_CHILLIES.getId().m_135815_(),
			() -> new DriedChilliesDisplayItem(BengalModBlocks.DRIED_CHILLIES.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The three dried-goods entries (fishes, chillies, bay leaves) are independent blocks. Each is
	 * paired by constant name with its own display class, and a mismatch between the id source and
	 * the get() source would not be caught at compile time.
	 */
	public static final RegistryObject<Item> DRIED_BAY_LEAVES = REGISTRY.register(BengalModBlocks.DRIED_BAY_LEAVES.getId().m_135815_(),
			() -> new DriedBayLeavesDisplayItem(BengalModBlocks.DRIED_BAY_LEAVES.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> HANGING_FAN = REGISTRY.register(BengalModBlocks.HANGING_FAN.getId().m_135815_(),
			() -> new HangingFanDisplayItem(BengalModBlocks.HANGING_FAN.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * WINDOW_RAILING is a block of its own, separate from WINDOW and the window hinge blocks
	 * further down. Each of them gets its own item entry.
	 */
	public static final RegistryObject<Item> WINDOW_RAILING = REGISTRY.register(BengalModBlocks.WINDOW_RAILING.getId().m_135815_(),
			() -> new WindowRailingDisplayItem(BengalModBlocks.WINDOW_RAILING.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> WINDOW = REGISTRY.register(BengalModBlocks.WINDOW.getId().m_135815_(),
			() -> new WindowDisplayItem(BengalModBlocks.WINDOW.get(), new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> WOOD_DOOR = REGISTRY.register(BengalModBlocks.WOOD_DOOR.getId().m_135815_(),
			() -> new WoodDoorDisplayItem(BengalModBlocks.WOOD_DOOR.get(), new Item.Properties().m_41491_(null)));
	/**
	 * Fifteen shelf entries follow, each with its own block and display class. Adding another
	 * needs a matching block in BengalModBlocks, a display class and a field here, all naming the
	 * same constant.
	 */
	public static final RegistryObject<Item> SHELF_1 = REGISTRY.register(BengalModBlocks.SHELF_1.getId().m_135815_(),
			() -> new Shelf1DisplayItem(BengalModBlocks.SHELF_1.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_2 = REGISTRY.register(BengalModBlocks.SHELF_2.getId().m_135815_(),
			() -> new Shelf2DisplayItem(BengalModBlocks.SHELF_2.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_3 = REGISTRY.register(BengalModBlocks.SHELF_3.getId().m_135815_(),
			() -> new Shelf3DisplayItem(BengalModBlocks.SHELF_3.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_4 = REGISTRY.register(BengalModBlocks.SHELF_4.getId().m_135815_(),
			() -> new Shelf4DisplayItem(BengalModBlocks.SHELF_4.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_5 = REGISTRY.register(BengalModBlocks.SHELF_5.getId().m_135815_(),
			() -> new Shelf5DisplayItem(BengalModBlocks.SHELF_5.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_6 = REGISTRY.register(BengalModBlocks.SHELF_6.getId().m_135815_(),
			() -> new Shelf6DisplayItem(BengalModBlocks.SHELF_6.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_7 = REGISTRY.register(BengalModBlocks.SHELF_7.getId().m_135815_(),
			() -> new Shelf7DisplayItem(BengalModBlocks.SHELF_7.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_8 = REGISTRY.register(BengalModBlocks.SHELF_8.getId().m_135815_(),
			() -> new Shelf8DisplayItem(BengalModBlocks.SHELF_8.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_9 = REGISTRY.register(BengalModBlocks.SHELF_9.getId().m_135815_(),
			() -> new Shelf9DisplayItem(BengalModBlocks.SHELF_9.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_10 = REGISTRY.register(BengalModBlocks.SHELF_10.getId().m_135815_(),
			() -> new Shelf10DisplayItem(BengalModBlocks.SHELF_10.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_11 = REGISTRY.register(BengalModBlocks.SHELF_11.getId().m_135815_(),
			() -> new Shelf11DisplayItem(BengalModBlocks.SHELF_11.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_12 = REGISTRY.register(BengalModBlocks.SHELF_12.getId().m_135815_(),
			() -> new Shelf12DisplayItem(BengalModBlocks.SHELF_12.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_13 = REGISTRY.register(BengalModBlocks.SHELF_13.getId().m_135815_(),
			() -> new Shelf13DisplayItem(BengalModBlocks.SHELF_13.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_14 = REGISTRY.register(BengalModBlocks.SHELF_14.getId().m_135815_(),
			() -> new Shelf14DisplayItem(BengalModBlocks.SHELF_14.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> SHELF_15 = REGISTRY.register(BengalModBlocks.SHELF_15.getId().m_135815_(),
			() -> new Shelf15DisplayItem(BengalModBlocks.SHELF_15.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * Registered after all the shelves, but it depends on nothing they set up. Each supplier reads
	 * only its own block and the shared tab constant.
	 */
	public static final RegistryObject<Item> LANTERN = REGISTRY.register(BengalModBlocks.LANTERN.getId().m_135815_(),
			() -> new LanternDisplayItem(BengalModBlocks.LANTERN.get(), new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The hinge entries come in base and R pairs: WINDOW_HINGE with WINDOW_HINGE_R, and
	 * WOOD_DOOR_HINGE with WOOD_DOOR_HINGE_R. Each member of a pair is a separate block with its
	 * own display class.
	 */
	public static final RegistryObject<Item> WINDOW_HINGE = REGISTRY.register(BengalModBlocks.WINDOW_HINGE.getId().m_135815_(),
			() -> new WindowHingeDisplayItem(BengalModBlocks.WINDOW_HINGE.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> WOOD_DOOR_HINGE = REGISTRY.register(BengalModBlocks.WOOD_DOOR_HINGE.getId().m_135815_(),
			() -> new WoodDoorHingeDisplayItem(BengalModBlocks.WOOD_DOOR_HINGE.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	public static final RegistryObject<Item> WINDOW_HINGE_R = REGISTRY.register(BengalModBlocks.WINDOW_HINGE_R.getId().m_135815_(),
			() -> new WindowHingeRDisplayItem(BengalModBlocks.WINDOW_HINGE_R.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));
	/**
	 * The last field to register. It is followed only by the helper method, which is callable from
	 * the CLAY_STOVE initializer even though that field comes first, because static methods do not
	 * depend on field order.
	 */
	public static final RegistryObject<Item> WOOD_DOOR_HINGE_R = REGISTRY.register(BengalModBlocks.WOOD_DOOR_HINGE_R.getId().m_135815_(),
			() -> new WoodDoorHingeRDisplayItem(BengalModBlocks.WOOD_DOOR_HINGE_R.get(),
					new Item.Properties().m_41491_(BengalModTabs.TAB_BENGALI_VILLAGE_PACK)));

	/**
	 * Registers a plain BlockItem for the given block under the name read from the block's id,
	 * with the given tab set on its properties. The name is read right away, while block.get()
	 * runs only inside the supplier. That is safe because Forge fills the block registry before
	 * the item registry.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The lambda captures the block and tab parameters. The tab value is the one passed at
		// call time, while the block is still looked up lazily through its RegistryObject.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
