// Stand-in for Forge's model loading: reads the model JSON from the classpath; a builtin/entity parent bakes to a built-in model.
package net.minecraftforge.client.model;

import java.io.InputStream;
import java.util.Scanner;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry
{
    public static IModel getModel(ResourceLocation location) throws Exception
    {
        String path = "assets/" + location.getNamespace() + "/models/" + location.getPath() + ".json";
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null)
        {
            throw new Exception("missing model " + path);
        }
        try (Scanner scanner = new Scanner(in, "UTF-8"))
        {
            // Only a literal "builtin/entity" anywhere in the text counts here; Forge follows the
            // parent chain and reads elements and textures.
            boolean builtIn = scanner.useDelimiter("\\A").next().contains("\"builtin/entity\"");
            return (state, format, textureGetter) -> new IBakedModel()
            {
                @Override
                public boolean func_188618_c()
                {
                    return builtIn;
                }

                @Override
                public String toString()
                {
                    return (builtIn ? "built-in model " : "model ") + location;
                }
            };
        }
    }
}
