// Stand-in for Minecraft's block state type.
package net.minecraft.block.state;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState
{
    int getLightOpacity(IBlockAccess world, BlockPos pos);
}
