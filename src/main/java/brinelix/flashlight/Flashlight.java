/*
 * Entry point of the mod: pre-init loads the configuration and then runs the side proxy's
 * pre-init, init runs the proxy's init, and a nested subscriber creates and registers the off and
 * on flashlight items. Both items are held in static fields that the right-click swap and the
 * client tick handler compare against, so these fields stay null until the item registry event has
 * run.
 */
package brinelix.flashlight;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = Flashlight.MODID, name = Flashlight.NAME, version = Flashlight.VERSION)
public class Flashlight
{
    public static final String MODID = "flashlight";
    public static final String NAME = "Flashlight";
    public static final String VERSION = "1.12.2-1.0.0";

    @Mod.Instance(MODID)
    public static Flashlight instance;

    /**
     * The client gets ClientProxy, which adds rendering and the light handler, while a dedicated
     * server gets the empty CommonProxy.
     */
    @SidedProxy(clientSide = "brinelix.flashlight.client.ClientProxy", serverSide = "brinelix.flashlight.CommonProxy")
    public static CommonProxy proxy;

    public static Item flashlightOff;
    public static Item flashlightOn;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        FlashlightConfig.load(event.getModConfigurationDirectory());
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init();
    }

    @Mod.EventBusSubscriber(modid = MODID)
    public static class RegistrationHandler
    {
        @SubscribeEvent
        public static void onItemRegistry(RegistryEvent.Register<Item> event)
        {
            flashlightOff = new ItemFlashlight("flashlight_off", false).setRegistryName(MODID, "flashlight_off");
            flashlightOn = new ItemFlashlight("flashlight_on", true).setRegistryName(MODID, "flashlight_on");
            event.getRegistry().register(flashlightOff);
            event.getRegistry().register(flashlightOn);
        }
    }
}
