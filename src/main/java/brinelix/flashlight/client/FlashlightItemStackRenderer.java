/*
 * Item stack renderer that draws any flashlight with the box model, binding the on or off texture
 * according to the item's powered flag. It passes every other stack to the vanilla renderer.
 */
package brinelix.flashlight.client;

import brinelix.flashlight.ItemFlashlight;
import brinelix.flashlight.ModelFlashlight;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class FlashlightItemStackRenderer extends TileEntityItemStackRenderer
{
    private static final ResourceLocation TEXTURE_OFF = new ResourceLocation("flashlight", "textures/models/flashlightoff.png");
    private static final ResourceLocation TEXTURE_ON = new ResourceLocation("flashlight", "textures/models/flashlighton.png");
    private final ModelFlashlight model = new ModelFlashlight();

    @Override
    public void func_179022_a(ItemStack stack)
    {
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemFlashlight)
        {
            boolean powered = ((ItemFlashlight) stack.func_77973_b()).isPowered();
            // The push and pop around the draw keep any matrix change from reaching whatever is
            // rendered next.
            GlStateManager.func_179094_E();
            Minecraft.func_71410_x().func_110434_K().func_110577_a(powered ? TEXTURE_ON : TEXTURE_OFF);
            // No entity is passed, and the scale of 0.0625 makes each model unit one sixteenth of
            // the current unit.
            model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GlStateManager.func_179121_F();
            return;
        }
        super.func_179022_a(stack);
    }
}
