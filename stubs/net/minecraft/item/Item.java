// Stand-in for Minecraft's item.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item
{
    private ResourceLocation registryName;
    public String translationKey;
    public int maxStackSize = 64;
    public CreativeTabs creativeTab;

    /**
     * A second call here just replaces the name, whereas Forge throws once a name is already set.
     */
    public Item setRegistryName(String modid, String name)
    {
        registryName = new ResourceLocation(modid, name);
        return this;
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }

    public Item func_77655_b(String translationKey)
    {
        this.translationKey = translationKey;
        return this;
    }

    public Item func_77625_d(int size)
    {
        maxStackSize = size;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        creativeTab = tab;
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
}
