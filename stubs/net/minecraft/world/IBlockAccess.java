// Stand-in for Minecraft's read access to blocks.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    boolean func_175623_d(BlockPos pos);

    IBlockState func_180495_p(BlockPos pos);
}
