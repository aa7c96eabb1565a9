/*
 * Declares the block entity types of the bengal namespace through a Forge DeferredRegister,
 * pairing each tile entity class with the block of the same name in BengalModBlocks. Each public
 * constant is a RegistryObject handle created when the class loads. The lambda that builds the
 * actual type runs only when Forge fires the block entity type registry event, so the block lookup
 * inside it waits until the blocks already exist. Other code reads a type through the handle's
 * get(), which works only after that event has run. The private helper at the end repeats the same
 * builder call for a block and factory chosen by its caller.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.block.entity.AlmirahTileEntity;
import net.mcreator.bengali.block.entity.BasketTileEntity;
import net.mcreator.bengali.block.entity.BedTileEntity;
import net.mcreator.bengali.block.entity.BotiTileEntity;
import net.mcreator.bengali.block.entity.ChairTileEntity;
import net.mcreator.bengali.block.entity.CookingPot1TileEntity;
import net.mcreator.bengali.block.entity.CookingPot2TileEntity;
import net.mcreator.bengali.block.entity.CookingPot3TileEntity;
import net.mcreator.bengali.block.entity.CookingSpoonsTileEntity;
import net.mcreator.bengali.block.entity.DrawerTileEntity;
import net.mcreator.bengali.block.entity.DriedBayLeavesTileEntity;
import net.mcreator.bengali.block.entity.DriedChilliesTileEntity;
import net.mcreator.bengali.block.entity.DriedFishesTileEntity;
import net.mcreator.bengali.block.entity.FishingNetTileEntity;
import net.mcreator.bengali.block.entity.FlatBedTileEntity;
import net.mcreator.bengali.block.entity.FoldedMatTileEntity;
import net.mcreator.bengali.block.entity.HangingClothes1TileEntity;
import net.mcreator.bengali.block.entity.HangingClothes1aTileEntity;
import net.mcreator.bengali.block.entity.HangingClothes2TileEntity;
import net.mcreator.bengali.block.entity.HangingClothes2aTileEntity;
import net.mcreator.bengali.block.entity.HangingClothes3TileEntity;
import net.mcreator.bengali.block.entity.HangingClothes3aTileEntity;
import net.mcreator.bengali.block.entity.HangingClothes4TileEntity;
import net.mcreator.bengali.block.entity.HangingClothes4aTileEntity;
import net.mcreator.bengali.block.entity.HangingFanTileEntity;
import net.mcreator.bengali.block.entity.HangingSickleTileEntity;
import net.mcreator.bengali.block.entity.KeeperTrayTileEntity;
import net.mcreator.bengali.block.entity.LanternTileEntity;
import net.mcreator.bengali.block.entity.LargeCookingPotTileEntity;
import net.mcreator.bengali.block.entity.LayingHoeTileEntity;
import net.mcreator.bengali.block.entity.LayingPickaxeTileEntity;
import net.mcreator.bengali.block.entity.LowStoolTileEntity;
import net.mcreator.bengali.block.entity.PataTileEntity;
import net.mcreator.bengali.block.entity.Pitcher1TileEntity;
import net.mcreator.bengali.block.entity.Pitcher2TileEntity;
import net.mcreator.bengali.block.entity.PradipTileEntity;
import net.mcreator.bengali.block.entity.RiceBagTileEntity;
import net.mcreator.bengali.block.entity.RotiMakerTileEntity;
import net.mcreator.bengali.block.entity.Shelf10TileEntity;
import net.mcreator.bengali.block.entity.Shelf11TileEntity;
import net.mcreator.bengali.block.entity.Shelf12TileEntity;
import net.mcreator.bengali.block.entity.Shelf13TileEntity;
import net.mcreator.bengali.block.entity.Shelf14TileEntity;
import net.mcreator.bengali.block.entity.Shelf15TileEntity;
import net.mcreator.bengali.block.entity.Shelf1TileEntity;
import net.mcreator.bengali.block.entity.Shelf2TileEntity;
import net.mcreator.bengali.block.entity.Shelf3TileEntity;
import net.mcreator.bengali.block.entity.Shelf4TileEntity;
import net.mcreator.bengali.block.entity.Shelf5TileEntity;
import net.mcreator.bengali.block.entity.Shelf6TileEntity;
import net.mcreator.bengali.block.entity.Shelf7TileEntity;
import net.mcreator.bengali.block.entity.Shelf8TileEntity;
import net.mcreator.bengali.block.entity.Shelf9TileEntity;
import net.mcreator.bengali.block.entity.StoolTileEntity;
import net.mcreator.bengali.block.entity.StrawBedTileEntity;
import net.mcreator.bengali.block.entity.TableTileEntity;
import net.mcreator.bengali.block.entity.WaterPitcherTileEntity;
import net.mcreator.bengali.block.entity.WindowHingeRTileEntity;
import net.mcreator.bengali.block.entity.WindowHingeTileEntity;
import net.mcreator.bengali.block.entity.WindowRailingTileEntity;
import net.mcreator.bengali.block.entity.WindowTileEntity;
import net.mcreator.bengali.block.entity.WoodDoorHingeRTileEntity;
import net.mcreator.bengali.block.entity.WoodDoorHingeTileEntity;
import net.mcreator.bengali.block.entity.WoodDoorTileEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated here. Every field is final, so once the class
 * loads no handle can be replaced, and the entries below are registered in the order their fields
 * are declared.
 */
public class BengalModBlockEntities {
	/**
	 * Every name passed to register below is joined to this namespace, so the entry named
	 * pitcher_2 becomes the id bengal:pitcher_2 in the block entity type registry. These entries
	 * take effect only after this DeferredRegister has been attached to the mod event bus. Forge
	 * refuses a second registration of the same name on one register.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bengal");
	/**
	 * The id string, the field name and the block constant share one stem: pitcher_2, PITCHER_2
	 * and BengalModBlocks.PITCHER_2. BengalModBlocks.PITCHER_2.get() must stay inside the
	 * supplier. Called while this class is still initialising, before the block registry has been
	 * filled, that RegistryObject has no value yet and get() fails.
	 */
	public static final RegistryObject<BlockEntityType<Pitcher2TileEntity>> PITCHER_2 = REGISTRY.register("pitcher_2",
			() -> BlockEntityType.Builder.m_155273_(Pitcher2TileEntity::new, BengalModBlocks.PITCHER_2.get()).m_58966_(null));
	/**
	 * PITCHER_2 is declared and therefore registered before PITCHER_1. Registration follows the
	 * field order, not the numeric suffix and not the alphabetical order of the imports above.
	 */
	public static final RegistryObject<BlockEntityType<Pitcher1TileEntity>> PITCHER_1 = REGISTRY.register("pitcher_1",
			() -> BlockEntityType.Builder.m_155273_(Pitcher1TileEntity::new, BengalModBlocks.PITCHER_1.get()).m_58966_(null));
	/**
	 * Each numbered cooking pot has its own type and its own class. A block entity placed for
	 * COOKING_POT_1 is created through CookingPot1TileEntity::new, and its saved data carries the
	 * id bengal:cooking_pot_1.
	 */
	public static final RegistryObject<BlockEntityType<CookingPot1TileEntity>> COOKING_POT_1 = REGISTRY.register("cooking_pot_1",
			() -> BlockEntityType.Builder.m_155273_(CookingPot1TileEntity::new, BengalModBlocks.COOKING_POT_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CookingPot2TileEntity>> COOKING_POT_2 = REGISTRY.register("cooking_pot_2",
			() -> BlockEntityType.Builder.m_155273_(CookingPot2TileEntity::new, BengalModBlocks.COOKING_POT_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CookingPot3TileEntity>> COOKING_POT_3 = REGISTRY.register("cooking_pot_3",
			() -> BlockEntityType.Builder.m_155273_(CookingPot3TileEntity::new, BengalModBlocks.COOKING_POT_3.get()).m_58966_(null));
	/**
	 * The field LARGE_COOKING_POT, the id large_cooking_pot and the block
	 * BengalModBlocks.LARGE_COOKING_POT must change together. Renaming only the string changes the
	 * id stored with placed block entities, so worlds saved earlier could no longer match their
	 * stored data to this type.
	 */
	public static final RegistryObject<BlockEntityType<LargeCookingPotTileEntity>> LARGE_COOKING_POT = REGISTRY.register("large_cooking_pot",
			() -> BlockEntityType.Builder.m_155273_(LargeCookingPotTileEntity::new, BengalModBlocks.LARGE_COOKING_POT.get()).m_58966_(null));
	/**
	 * WATER_PITCHER is a separate type from the two numbered pitchers above, with its own class
	 * and block. Sharing a class with them would still need its own entry, because each type built
	 * here names exactly one block.
	 */
	public static final RegistryObject<BlockEntityType<WaterPitcherTileEntity>> WATER_PITCHER = REGISTRY.register("water_pitcher",
			() -> BlockEntityType.Builder.m_155273_(WaterPitcherTileEntity::new, BengalModBlocks.WATER_PITCHER.get()).m_58966_(null));
	/**
	 * The hanging clothes come in pairs, a plain number followed by an a variant, eight entries in
	 * all. Each variant has its own block in BengalModBlocks and its own type here, so adding a
	 * fifth pair takes two fields, two tile entity classes and two matching blocks.
	 */
	public static final RegistryObject<BlockEntityType<HangingClothes1TileEntity>> HANGING_CLOTHES_1 = REGISTRY.register("hanging_clothes_1",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes1TileEntity::new, BengalModBlocks.HANGING_CLOTHES_1.get()).m_58966_(null));
	/**
	 * Ids may carry letters after the digit, as in hanging_clothes_1a. Forge ids allow only
	 * lowercase letters, digits and a few punctuation marks such as the underscore, so any new id
	 * must stay lowercase even though the class name uses HangingClothes1a.
	 */
	public static final RegistryObject<BlockEntityType<HangingClothes1aTileEntity>> HANGING_CLOTHES_1A = REGISTRY.register("hanging_clothes_1a",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes1aTileEntity::new, BengalModBlocks.HANGING_CLOTHES_1A.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes2TileEntity>> HANGING_CLOTHES_2 = REGISTRY.register("hanging_clothes_2",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes2TileEntity::new, BengalModBlocks.HANGING_CLOTHES_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes2aTileEntity>> HANGING_CLOTHES_2A = REGISTRY.register("hanging_clothes_2a",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes2aTileEntity::new, BengalModBlocks.HANGING_CLOTHES_2A.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes3TileEntity>> HANGING_CLOTHES_3 = REGISTRY.register("hanging_clothes_3",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes3TileEntity::new, BengalModBlocks.HANGING_CLOTHES_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes3aTileEntity>> HANGING_CLOTHES_3A = REGISTRY.register("hanging_clothes_3a",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes3aTileEntity::new, BengalModBlocks.HANGING_CLOTHES_3A.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes4TileEntity>> HANGING_CLOTHES_4 = REGISTRY.register("hanging_clothes_4",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes4TileEntity::new, BengalModBlocks.HANGING_CLOTHES_4.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingClothes4aTileEntity>> HANGING_CLOTHES_4A = REGISTRY.register("hanging_clothes_4a",
			() -> BlockEntityType.Builder.m_155273_(HangingClothes4aTileEntity::new, BengalModBlocks.HANGING_CLOTHES_4A.get()).m_58966_(null));
	/**
	 * From here on the entries cover furniture and household items, all in the same three-part
	 * shape. Each type is built with its single block, here BengalModBlocks.STOOL. A second block
	 * that wanted StoolTileEntity would need its own entry, or a call to the helper at the end,
	 * before the game accepts that tile entity on it.
	 */
	public static final RegistryObject<BlockEntityType<StoolTileEntity>> STOOL = REGISTRY.register("stool",
			() -> BlockEntityType.Builder.m_155273_(StoolTileEntity::new, BengalModBlocks.STOOL.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LowStoolTileEntity>> LOW_STOOL = REGISTRY.register("low_stool",
			() -> BlockEntityType.Builder.m_155273_(LowStoolTileEntity::new, BengalModBlocks.LOW_STOOL.get()).m_58966_(null));
	/**
	 * DRAWER and ALMIRAH are plain entries like the others. Whatever storage their tile entity
	 * classes hold is defined in those classes, not in this registration.
	 */
	public static final RegistryObject<BlockEntityType<DrawerTileEntity>> DRAWER = REGISTRY.register("drawer",
			() -> BlockEntityType.Builder.m_155273_(DrawerTileEntity::new, BengalModBlocks.DRAWER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<AlmirahTileEntity>> ALMIRAH = REGISTRY.register("almirah",
			() -> BlockEntityType.Builder.m_155273_(AlmirahTileEntity::new, BengalModBlocks.ALMIRAH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TableTileEntity>> TABLE = REGISTRY.register("table",
			() -> BlockEntityType.Builder.m_155273_(TableTileEntity::new, BengalModBlocks.TABLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<ChairTileEntity>> CHAIR = REGISTRY.register("chair",
			() -> BlockEntityType.Builder.m_155273_(ChairTileEntity::new, BengalModBlocks.CHAIR.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FoldedMatTileEntity>> FOLDED_MAT = REGISTRY.register("folded_mat",
			() -> BlockEntityType.Builder.m_155273_(FoldedMatTileEntity::new, BengalModBlocks.FOLDED_MAT.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PradipTileEntity>> PRADIP = REGISTRY.register("pradip",
			() -> BlockEntityType.Builder.m_155273_(PradipTileEntity::new, BengalModBlocks.PRADIP.get()).m_58966_(null));
	/**
	 * BED, FLAT_BED and STRAW_BED get distinct ids. Data saved under bengal:bed is not reloaded as
	 * a flat_bed or straw_bed block entity, even if the classes behave alike.
	 */
	public static final RegistryObject<BlockEntityType<BedTileEntity>> BED = REGISTRY.register("bed",
			() -> BlockEntityType.Builder.m_155273_(BedTileEntity::new, BengalModBlocks.BED.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FlatBedTileEntity>> FLAT_BED = REGISTRY.register("flat_bed",
			() -> BlockEntityType.Builder.m_155273_(FlatBedTileEntity::new, BengalModBlocks.FLAT_BED.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<StrawBedTileEntity>> STRAW_BED = REGISTRY.register("straw_bed",
			() -> BlockEntityType.Builder.m_155273_(StrawBedTileEntity::new, BengalModBlocks.STRAW_BED.get()).m_58966_(null));
	/**
	 * The ids boti, roti_maker and pata are used exactly as spelled. They must match
	 * BengalModBlocks.BOTI, ROTI_MAKER and PATA in spirit only, since the string and the block
	 * constant are tied together by hand, not by the compiler.
	 */
	public static final RegistryObject<BlockEntityType<BotiTileEntity>> BOTI = REGISTRY.register("boti",
			() -> BlockEntityType.Builder.m_155273_(BotiTileEntity::new, BengalModBlocks.BOTI.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<RotiMakerTileEntity>> ROTI_MAKER = REGISTRY.register("roti_maker",
			() -> BlockEntityType.Builder.m_155273_(RotiMakerTileEntity::new, BengalModBlocks.ROTI_MAKER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<PataTileEntity>> PATA = REGISTRY.register("pata",
			() -> BlockEntityType.Builder.m_155273_(PataTileEntity::new, BengalModBlocks.PATA.get()).m_58966_(null));
	/**
	 * The laying and hanging tool entries differ only in stem. Copying one to add another tool
	 * means changing all four places that carry the stem: the field, the id string, the
	 * constructor reference and the block constant.
	 */
	public static final RegistryObject<BlockEntityType<LayingPickaxeTileEntity>> LAYING_PICKAXE = REGISTRY.register("laying_pickaxe",
			() -> BlockEntityType.Builder.m_155273_(LayingPickaxeTileEntity::new, BengalModBlocks.LAYING_PICKAXE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<LayingHoeTileEntity>> LAYING_HOE = REGISTRY.register("laying_hoe",
			() -> BlockEntityType.Builder.m_155273_(LayingHoeTileEntity::new, BengalModBlocks.LAYING_HOE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingSickleTileEntity>> HANGING_SICKLE = REGISTRY.register("hanging_sickle",
			() -> BlockEntityType.Builder.m_155273_(HangingSickleTileEntity::new, BengalModBlocks.HANGING_SICKLE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<FishingNetTileEntity>> FISHING_NET = REGISTRY.register("fishing_net",
			() -> BlockEntityType.Builder.m_155273_(FishingNetTileEntity::new, BengalModBlocks.FISHING_NET.get()).m_58966_(null));
	/**
	 * The BASKET, RICE_BAG and KEEPER_TRAY entries resolve their blocks at the moment the registry
	 * event runs, not when this class loads. Declaring those blocks later in BengalModBlocks
	 * therefore does not break these lines.
	 */
	public static final RegistryObject<BlockEntityType<BasketTileEntity>> BASKET = REGISTRY.register("basket",
			() -> BlockEntityType.Builder.m_155273_(BasketTileEntity::new, BengalModBlocks.BASKET.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<RiceBagTileEntity>> RICE_BAG = REGISTRY.register("rice_bag",
			() -> BlockEntityType.Builder.m_155273_(RiceBagTileEntity::new, BengalModBlocks.RICE_BAG.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<KeeperTrayTileEntity>> KEEPER_TRAY = REGISTRY.register("keeper_tray",
			() -> BlockEntityType.Builder.m_155273_(KeeperTrayTileEntity::new, BengalModBlocks.KEEPER_TRAY.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CookingSpoonsTileEntity>> COOKING_SPOONS = REGISTRY.register("cooking_spoons",
			() -> BlockEntityType.Builder.m_155273_(CookingSpoonsTileEntity::new, BengalModBlocks.COOKING_SPOONS.get()).m_58966_(null));
	/**
	 * The dried food entries follow the plural spelling of their blocks, as in dried_fishes and
	 * dried_chillies. A singular id would point at a block constant name that the shown entries do
	 * not use.
	 */
	public static final RegistryObject<BlockEntityType<DriedFishesTileEntity>> DRIED_FISHES = REGISTRY.register("dried_fishes",
			() -> BlockEntityType.Builder.m_155273_(DriedFishesTileEntity::new, BengalModBlocks.DRIED_FISHES.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DriedChilliesTileEntity>> DRIED_CHILLIES = REGISTRY.register("dried_chillies",
			() -> BlockEntityType.Builder.m_155273_(DriedChilliesTileEntity::new, BengalModBlocks.DRIED_CHILLIES.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<DriedBayLeavesTileEntity>> DRIED_BAY_LEAVES = REGISTRY.register("dried_bay_leaves",
			() -> BlockEntityType.Builder.m_155273_(DriedBayLeavesTileEntity::new, BengalModBlocks.DRIED_BAY_LEAVES.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<HangingFanTileEntity>> HANGING_FAN = REGISTRY.register("hanging_fan",
			() -> BlockEntityType.Builder.m_155273_(HangingFanTileEntity::new, BengalModBlocks.HANGING_FAN.get()).m_58966_(null));
	/**
	 * WINDOW_RAILING, WINDOW and WOOD_DOOR are registered here, while their hinge types come later
	 * in the list, after the shelves and the lantern. Order makes no difference to lookup, since
	 * each handle is reached through its own field.
	 */
	public static final RegistryObject<BlockEntityType<WindowRailingTileEntity>> WINDOW_RAILING = REGISTRY.register("window_railing",
			() -> BlockEntityType.Builder.m_155273_(WindowRailingTileEntity::new, BengalModBlocks.WINDOW_RAILING.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WindowTileEntity>> WINDOW = REGISTRY.register("window",
			() -> BlockEntityType.Builder.m_155273_(WindowTileEntity::new, BengalModBlocks.WINDOW.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WoodDoorTileEntity>> WOOD_DOOR = REGISTRY.register("wood_door",
			() -> BlockEntityType.Builder.m_155273_(WoodDoorTileEntity::new, BengalModBlocks.WOOD_DOOR.get()).m_58966_(null));
	/**
	 * Fifteen numbered shelves follow in numeric order, SHELF_1 through SHELF_15, each with its
	 * own class and block. The ids have no zero padding, so shelf_1 and shelf_10 are distinct
	 * strings even though one begins with the other.
	 */
	public static final RegistryObject<BlockEntityType<Shelf1TileEntity>> SHELF_1 = REGISTRY.register("shelf_1",
			() -> BlockEntityType.Builder.m_155273_(Shelf1TileEntity::new, BengalModBlocks.SHELF_1.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf2TileEntity>> SHELF_2 = REGISTRY.register("shelf_2",
			() -> BlockEntityType.Builder.m_155273_(Shelf2TileEntity::new, BengalModBlocks.SHELF_2.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf3TileEntity>> SHELF_3 = REGISTRY.register("shelf_3",
			() -> BlockEntityType.Builder.m_155273_(Shelf3TileEntity::new, BengalModBlocks.SHELF_3.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf4TileEntity>> SHELF_4 = REGISTRY.register("shelf_4",
			() -> BlockEntityType.Builder.m_155273_(Shelf4TileEntity::new, BengalModBlocks.SHELF_4.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf5TileEntity>> SHELF_5 = REGISTRY.register("shelf_5",
			() -> BlockEntityType.Builder.m_155273_(Shelf5TileEntity::new, BengalModBlocks.SHELF_5.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf6TileEntity>> SHELF_6 = REGISTRY.register("shelf_6",
			() -> BlockEntityType.Builder.m_155273_(Shelf6TileEntity::new, BengalModBlocks.SHELF_6.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf7TileEntity>> SHELF_7 = REGISTRY.register("shelf_7",
			() -> BlockEntityType.Builder.m_155273_(Shelf7TileEntity::new, BengalModBlocks.SHELF_7.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf8TileEntity>> SHELF_8 = REGISTRY.register("shelf_8",
			() -> BlockEntityType.Builder.m_155273_(Shelf8TileEntity::new, BengalModBlocks.SHELF_8.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf9TileEntity>> SHELF_9 = REGISTRY.register("shelf_9",
			() -> BlockEntityType.Builder.m_155273_(Shelf9TileEntity::new, BengalModBlocks.SHELF_9.get()).m_58966_(null));
	/**
	 * The import list places Shelf10TileEntity before Shelf1TileEntity because imports sort as
	 * text. The fields keep numeric order, and registration follows the fields.
	 */
	public static final RegistryObject<BlockEntityType<Shelf10TileEntity>> SHELF_10 = REGISTRY.register("shelf_10",
			() -> BlockEntityType.Builder.m_155273_(Shelf10TileEntity::new, BengalModBlocks.SHELF_10.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf11TileEntity>> SHELF_11 = REGISTRY.register("shelf_11",
			() -> BlockEntityType.Builder.m_155273_(Shelf11TileEntity::new, BengalModBlocks.SHELF_11.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf12TileEntity>> SHELF_12 = REGISTRY.register("shelf_12",
			() -> BlockEntityType.Builder.m_155273_(Shelf12TileEntity::new, BengalModBlocks.SHELF_12.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf13TileEntity>> SHELF_13 = REGISTRY.register("shelf_13",
			() -> BlockEntityType.Builder.m_155273_(Shelf13TileEntity::new, BengalModBlocks.SHELF_13.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<Shelf14TileEntity>> SHELF_14 = REGISTRY.register("shelf_14",
			() -> BlockEntityType.Builder.m_155273_(Shelf14TileEntity::new, BengalModBlocks.SHELF_14.get()).m_58966_(null));
	/**
	 * SHELF_15 closes the shelf run. A sixteenth shelf would need the id shelf_16, a
	 * Shelf16TileEntity class and BengalModBlocks.SHELF_16, declared in the same pattern.
	 */
	public static final RegistryObject<BlockEntityType<Shelf15TileEntity>> SHELF_15 = REGISTRY.register("shelf_15",
			() -> BlockEntityType.Builder.m_155273_(Shelf15TileEntity::new, BengalModBlocks.SHELF_15.get()).m_58966_(null));
	/**
	 * LANTERN is a block entity type like the others. Any light or ticking behaviour comes from
	 * the block and LanternTileEntity, since nothing passed to the builder here sets such options.
	 */
	public static final RegistryObject<BlockEntityType<LanternTileEntity>> LANTERN = REGISTRY.register("lantern",
			() -> BlockEntityType.Builder.m_155273_(LanternTileEntity::new, BengalModBlocks.LANTERN.get()).m_58966_(null));
	/**
	 * WINDOW_HINGE and WINDOW_HINGE_R are paired types, and so are WOOD_DOOR_HINGE and
	 * WOOD_DOOR_HINGE_R. In each pair the _R suffix runs through the id, the class and the block
	 * constant alike, so the two halves of a pair never share a type.
	 */
	public static final RegistryObject<BlockEntityType<WindowHingeTileEntity>> WINDOW_HINGE = REGISTRY.register("window_hinge",
			() -> BlockEntityType.Builder.m_155273_(WindowHingeTileEntity::new, BengalModBlocks.WINDOW_HINGE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WoodDoorHingeTileEntity>> WOOD_DOOR_HINGE = REGISTRY.register("wood_door_hinge",
			() -> BlockEntityType.Builder.m_155273_(WoodDoorHingeTileEntity::new, BengalModBlocks.WOOD_DOOR_HINGE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<WindowHingeRTileEntity>> WINDOW_HINGE_R = REGISTRY.register("window_hinge_r",
			() -> BlockEntityType.Builder.m_155273_(WindowHingeRTileEntity::new, BengalModBlocks.WINDOW_HINGE_R.get()).m_58966_(null));
	/**
	 * This last entry finishes the public handles. The register holds every entry declared above
	 * by the time any outside code can reach REGISTRY, because static fields are initialised in
	 * order before the class is usable.
	 */
	public static final RegistryObject<BlockEntityType<WoodDoorHingeRTileEntity>> WOOD_DOOR_HINGE_R = REGISTRY.register("wood_door_hinge_r",
			() -> BlockEntityType.Builder.m_155273_(WoodDoorHingeRTileEntity::new, BengalModBlocks.WOOD_DOOR_HINGE_R.get()).m_58966_(null));

	/**
	 * Performs the same builder call as the fields above for a block holder and factory supplied
	 * by the caller. The handle is returned with a wildcard type, so callers that need the
	 * concrete tile entity type must cast. Because block.get() runs only inside the supplier, the
	 * holder may be passed before blocks are registered.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// If registryname repeats an id already used by a field above, Forge rejects it as a
		// duplicate on this register. The block's get() is again deferred until the registry event
		// builds the type.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
