/*
 * Registers the two container menu types almirah_gui and drawer_gui lazily under the bengal
 * namespace.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.world.inventory.AlmirahGUIMenu;
import net.mcreator.bengali.world.inventory.DrawerGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BengalModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bengal");
	/**
	 * IForgeMenuType.create takes a factory of window id, player inventory and packet buffer. The
	 * referenced constructor must therefore accept those three arguments, and it can read extra
	 * data the server sent when opening the menu.
	 */
	public static final RegistryObject<MenuType<AlmirahGUIMenu>> ALMIRAH_GUI = REGISTRY.register("almirah_gui", () -> IForgeMenuType.create(AlmirahGUIMenu::new));
	public static final RegistryObject<MenuType<DrawerGUIMenu>> DRAWER_GUI = REGISTRY.register("drawer_gui", () -> IForgeMenuType.create(DrawerGUIMenu::new));
}
