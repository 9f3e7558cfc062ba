/*
 * Client-side proxy that connects the flashlight's rendering and lighting to the game. Pre-init
 * puts this object and a ClientTickHandler on the Forge event bus. The model registry event then
 * maps each item to its inventory model, and the bake event swaps each baked model for a
 * FlashlightBakedModel. Init installs FlashlightItemStackRenderer as the global item stack
 * renderer.
 */
package brinelix.flashlight.client;

import brinelix.flashlight.CommonProxy;
import brinelix.flashlight.Flashlight;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;

/**
 * Côté client : enregistre les modèles JSON des deux items, installe
 * {@link FlashlightItemStackRenderer} comme rendu d'items et remplace les
 * modèles cuits par un {@link FlashlightBakedModel} mixte.
 */
public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit()
    {
        super.preInit();
        // The model registry and bake handlers below receive events only once this object is
        // registered.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new ClientTickHandler());
    }

    @Override
    public void init()
    {
        super.init();
        // Every stack drawn through the built-in item renderer now goes through this instance. It
        // draws flashlights itself and hands any other stack to the vanilla behaviour.
        TileEntityItemStackRenderer.field_147719_a = new FlashlightItemStackRenderer();
    }

    @SubscribeEvent
    public void onModelRegistry(ModelRegistryEvent event)
    {
        registerItemModel(Flashlight.flashlightOff, "flashlight_off");
        registerItemModel(Flashlight.flashlightOn, "flashlight_on");
    }

    private void registerItemModel(Item item, String name)
    {
        // Metadata 0 of the item is bound to flashlight:<name>#inventory, which is the same key
        // that replaceWithMixedModel looks up after baking.
        ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation("flashlight:" + name, "inventory"));
    }

    @SubscribeEvent
    public void onModelBake(ModelBakeEvent event)
    {
        replaceWithMixedModel(event, "flashlight_off");
        replaceWithMixedModel(event, "flashlight_on");
    }

    /**
     * Remplace le modèle inventaire par un {@link FlashlightBakedModel}
     * qui combine :
     * - l'icône plate (depuis {@code item/<nom>_icon}) hors des mains ;
     * - le modèle d'origine quand l'item est tenu en main.
     */
    private void replaceWithMixedModel(ModelBakeEvent event, String name)
    {
        ModelResourceLocation handMrl = new ModelResourceLocation("flashlight:" + name, "inventory");
        IBakedModel handModel = event.getModelRegistry().func_82594_a(handMrl);
        // If nothing was baked under that key, the registry is left unchanged.
        if (handModel == null)
        {
            return;
        }
        try
        {
            // For the name flashlight_on, this loads flashlight:item/flashlight_on_icon and bakes
            // it with the item vertex format. The wrapper then replaces the entry under the same
            // key.
            ResourceLocation iconLoc = new ResourceLocation("flashlight", "item/" + name + "_icon");
            IModel iconModel = ModelLoaderRegistry.getModel(iconLoc);
            IBakedModel flatModel = iconModel.bake(iconModel.getDefaultState(), DefaultVertexFormats.field_176599_b, ModelLoader.defaultTextureGetter());
            event.getModelRegistry().func_82595_a(handMrl, new FlashlightBakedModel(flatModel, handModel));
        }
        catch (Exception e)
        {
            // Any failure while loading or baking only logs a warning, and the original model
            // stays in place.
            LogManager.getLogger("flashlight").warn("Impossible de charger l'icone plate pour " + name, e);
        }
    }
}
