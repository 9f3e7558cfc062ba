/*
 * At the end of every second client tick, while a world and player exist and no screen is open,
 * this removes the light it placed last time. If an on flashlight is in either hand, it then
 * re-lights the space in front of the block the player is looking at, up to the configured
 * distance and radius.
 */
package brinelix.flashlight.client;

import brinelix.flashlight.Flashlight;
import brinelix.flashlight.FlashlightConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientTickHandler
{
    private static int ticks = 0;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END)
        {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null || mc.field_71439_g == null)
        {
            return;
        }

        // While a screen is open, the counter does not advance and the light already placed stays
        // where it is.
        if (mc.field_71462_r != null)
        {
            return;
        }

        ticks++;
        // Mise à jour tous les 2 ticks (10x/sec).
        if (ticks % 2 != 0)
        {
            return;
        }

        // Old light is removed first, so switching off or looking away clears it at the next
        // update.
        LightValue.resetPrevious(mc.field_71441_e);

        ItemStack mainHand = mc.field_71439_g.func_184614_ca();
        ItemStack offHand = mc.field_71439_g.func_184592_cb();
        boolean poweredInMainHand = !mainHand.func_190926_b() && mainHand.func_77973_b() == Flashlight.flashlightOn;
        boolean poweredInOffHand = !offHand.func_190926_b() && offHand.func_77973_b() == Flashlight.flashlightOn;

        if (poweredInMainHand || poweredInOffHand)
        {
            RayTraceResult trace = mc.field_71439_g.func_174822_a(FlashlightConfig.maxDistance, 1.0F);
            if (trace != null && trace.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                // The source is the block next to the one hit, on the side the ray struck, rather
                // than inside the hit block.
                BlockPos target = trace.func_178782_a().func_177972_a(trace.field_178784_b);
                LightValue.propagateLight(mc.field_71441_e, target, 15, FlashlightConfig.lightRadius);
                LightValue.refreshRender();
            }
        }
    }
}
