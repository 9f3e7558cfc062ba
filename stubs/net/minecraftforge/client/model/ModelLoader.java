// Stand-in for Forge's model loader: keeps each item's model location for the host to bake.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> locations = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation location)
    {
        // Metadata is ignored, so each item keeps one location, unlike Forge, which keeps one per
        // metadata value.
        locations.put(item, location);
    }

    public static Function<ResourceLocation, TextureAtlasSprite> defaultTextureGetter()
    {
        return location -> new TextureAtlasSprite();
    }
}
