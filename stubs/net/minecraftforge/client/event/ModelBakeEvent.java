// Stand-in for Forge's model bake event, over the host's map of baked models.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelBakeEvent extends Event
{
    private final Map<ModelResourceLocation, IBakedModel> models;

    public ModelBakeEvent(Map<ModelResourceLocation, IBakedModel> models)
    {
        this.models = models;
    }

    public IRegistry<ModelResourceLocation, IBakedModel> getModelRegistry()
    {
        return new IRegistry<ModelResourceLocation, IBakedModel>()
        {
            @Override
            public IBakedModel func_82594_a(ModelResourceLocation key)
            {
                return models.get(key);
            }

            @Override
            public void func_82595_a(ModelResourceLocation key, IBakedModel value)
            {
                // Null keys and values are stored here, whereas Minecraft's simple registry
                // rejects them.
                models.put(key, value);
            }
        };
    }
}
