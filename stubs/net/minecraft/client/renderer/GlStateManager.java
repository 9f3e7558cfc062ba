// Stand-in for Minecraft's GL state: draws nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public static void func_179094_E()
    {
    }

    public static void func_179121_F()
    {
    }
}
