// Stand-in for Minecraft's built-in item renderer: draws nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer
{
    public static TileEntityItemStackRenderer field_147719_a = new TileEntityItemStackRenderer();

    public void func_179022_a(ItemStack stack)
    {
    }
}
