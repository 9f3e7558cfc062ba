// Stand-in for Minecraft's ray trace result.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public enum Type
    {
        MISS, BLOCK
    }

    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    private final BlockPos pos;

    /**
     * Takes no hit vector in this stub, unlike Minecraft's.
     */
    public RayTraceResult(Type type, BlockPos pos, EnumFacing side)
    {
        field_72313_a = type;
        this.pos = pos;
        field_178784_b = side;
    }

    public BlockPos func_178782_a()
    {
        return pos;
    }
}
