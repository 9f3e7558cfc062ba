// Stand-in for Minecraft's player: held stacks, eye position and look direction.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
    public final World world;
    /**
     * These are set directly in this stub; Minecraft derives the eye from the position and eye
     * height, and the look from the rotation.
     */
    public double eyeX, eyeY, eyeZ, lookX, lookY, lookZ;
    private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    public EntityPlayer(World world)
    {
        this.world = world;
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return hand == EnumHand.MAIN_HAND ? mainHand : offHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        if (hand == EnumHand.MAIN_HAND)
        {
            mainHand = stack;
        }
        else
        {
            offHand = stack;
        }
    }

    public ItemStack func_184614_ca()
    {
        return mainHand;
    }

    public ItemStack func_184592_cb()
    {
        return offHand;
    }

    // Steps block by block along the look direction and stops at the first non-air block.
    public RayTraceResult func_174822_a(double distance, float partialTicks)
    {
        // partialTicks is ignored in this stub, unlike Minecraft, which interpolates by it.
        // Stepping here starts past the eye's own block, which Minecraft tests first.
        double length = Math.sqrt(lookX * lookX + lookY * lookY + lookZ * lookZ);
        double[] eye = {eyeX, eyeY, eyeZ}, look = {lookX / length, lookY / length, lookZ / length};
        int[] block = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++)
        {
            block[i] = (int) Math.floor(eye[i]);
            step[i] = look[i] > 0 ? 1 : -1;
            delta[i] = Math.abs(1 / look[i]);
            next[i] = look[i] == 0 ? delta[i] : (look[i] > 0 ? block[i] + 1 - eye[i] : eye[i] - block[i]) * delta[i];
        }
        while (true)
        {
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > distance)
            {
                return new RayTraceResult(RayTraceResult.Type.MISS, null, null);
            }
            block[axis] += step[axis];
            next[axis] += delta[axis];
            BlockPos pos = new BlockPos(block[0], block[1], block[2]);
            if (!world.func_175623_d(pos))
            {
                EnumFacing[] entered = {EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH};
                return new RayTraceResult(RayTraceResult.Type.BLOCK, pos, entered[step[axis] > 0 ? axis : axis + 3]);
            }
        }
    }
}
