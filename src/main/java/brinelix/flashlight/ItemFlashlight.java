/*
 * An item that comes as an off and an on variant, stacks only to one, and replaces itself with the
 * other variant when right-clicked.
 */
package brinelix.flashlight;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFlashlight extends Item
{
    /**
     * Fixed per instance: true for the on item and false for the off item.
     */
    private final boolean powered;

    public ItemFlashlight(String translationKey, boolean powered)
    {
        this.powered = powered;
        func_77655_b(translationKey);
        func_77625_d(1);
        func_77637_a(CreativeTabs.field_78040_i);
    }

    /**
     * Clic droit : inverse off/on en place.
     *
     * <p>Le remplacement dans la main n'est fait que côté serveur ; le nouvel
     * ItemStack est renvoyé dans l'{@link ActionResult}.</p>
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        ItemStack heldStack = player.func_184586_b(hand);
        // The target is the opposite variant, so an on flashlight becomes Flashlight.flashlightOff
        // and an off one becomes flashlightOn, with the held count kept.
        Item swapTo = powered ? Flashlight.flashlightOff : Flashlight.flashlightOn;
        ItemStack newStack = new ItemStack(swapTo, heldStack.func_190916_E());
        if (!world.field_72995_K)
        {
            player.func_184611_a(hand, newStack);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, newStack);
    }

    /**
     * The stack renderer reads this to pick the on or off texture.
     */
    public boolean isPowered()
    {
        return powered;
    }
}
