// Stand-in for Minecraft's world: blocks by position, set by the host, and block light (the only light kept).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    public boolean field_72995_K;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();

    public void setBlockState(BlockPos pos, IBlockState state)
    {
        blocks.put(pos, state);
    }

    @Override
    public boolean func_175623_d(BlockPos pos)
    {
        return !blocks.containsKey(pos);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        return blocks.get(pos);
    }

    public void func_175653_a(EnumSkyBlock type, BlockPos pos, int value)
    {
        blockLight.put(pos, value);
    }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos)
    {
        return blockLight.getOrDefault(pos, 0);
    }

    // This world holds no light sources of its own, so a recomputed level is 0.
    public boolean func_175664_x(BlockPos pos)
    {
        blockLight.remove(pos);
        return true;
    }
}
