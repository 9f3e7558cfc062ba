// Stand-in for FML's mod loading: starts one mod on one side as a new game would.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
    public final Object mod;
    public final List<Item> items;
    public final Map<ModelResourceLocation, IBakedModel> models = new LinkedHashMap<>();

    public Loader(Class<?> modClass, Side side, File configDir) throws Exception
    {
        MinecraftForge.EVENT_BUS = new EventBus();
        ModelLoader.locations.clear();
        mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(name).getConstructor().newInstance());
            }
        }
        // Only public nested classes of the mod class are checked, and side is not considered; FML
        // scans every class of the mod for the annotation.
        for (Class<?> nested : modClass.getClasses())
        {
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class))
            {
                MinecraftForge.EVENT_BUS.register(nested);
            }
        }
        callHandler(new FMLPreInitializationEvent(configDir));
        RegistryEvent.Register<Item> itemRegistry = new RegistryEvent.Register<>();
        // Only the Item registry event is posted; FML posts one for every registry, blocks first.
        MinecraftForge.EVENT_BUS.post(itemRegistry);
        items = itemRegistry.entries;
        if (side == Side.CLIENT)
        {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            for (ModelResourceLocation location : ModelLoader.locations.values())
            {
                IModel model = ModelLoaderRegistry.getModel(new ResourceLocation(location.getNamespace(), "item/" + location.getPath()));
                models.put(location, model.bake(model.getDefaultState(), DefaultVertexFormats.field_176599_b, ModelLoader.defaultTextureGetter()));
            }
            MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(models));
        }
        callHandler(new FMLInitializationEvent());
    }

    private void callHandler(Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
            {
                method.invoke(mod, event);
            }
        }
    }
}
