// Stand-in for the Minecraft client: the one instance the mod reads its world, player and screen from.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public Object field_71462_r;
    public RenderGlobal field_71438_f = new RenderGlobal();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    public TextureManager func_110434_K()
    {
        return textureManager;
    }
}
