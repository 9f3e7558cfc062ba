// Stand-in for Minecraft's world renderer: keeps the last range marked for re-render.
package net.minecraft.client.renderer;

public class RenderGlobal
{
    public int[] lastRange;

    public void func_147585_a(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        lastRange = new int[] {x1, y1, z1, x2, y2, z2};
    }
}
