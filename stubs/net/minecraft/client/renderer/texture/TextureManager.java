// Stand-in for Minecraft's texture manager: loads the texture from the classpath and keeps the last one bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location)
    {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
        {
            throw new IllegalStateException("missing texture " + path);
        }
        bound = location;
    }
}
