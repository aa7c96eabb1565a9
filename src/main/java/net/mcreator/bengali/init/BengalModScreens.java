/*
 * Runs only on the physical client during client setup, handing each menu type and its screen
 * constructor to MenuScreens.
 */
package net.mcreator.bengali.init;

import net.mcreator.bengali.client.gui.AlmirahGUIScreen;
import net.mcreator.bengali.client.gui.DrawerGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BengalModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves these calls onto the main thread after the parallel setup stage, when
		// the menu types from get() already exist.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BengalModMenus.ALMIRAH_GUI.get(), AlmirahGUIScreen::new);
			MenuScreens.m_96206_(BengalModMenus.DRAWER_GUI.get(), DrawerGUIScreen::new);
		});
	}
}
