// Stand-in for Minecraft's texture sprite.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
}
