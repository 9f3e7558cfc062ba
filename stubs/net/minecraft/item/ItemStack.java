// Stand-in for Minecraft's item stack.
package net.minecraft.item;

public class ItemStack
{
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b()
    {
        return item == null || count <= 0;
    }

    public Item func_77973_b()
    {
        // For EMPTY this gives null here, where Minecraft gives the air item.
        return item;
    }

    public int func_190916_E()
    {
        return count;
    }

    @Override
    public String toString()
    {
        return func_190926_b() ? "empty" : count + " x " + item.getRegistryName();
    }
}
