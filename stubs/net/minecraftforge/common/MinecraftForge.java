// Stand-in for Forge's main bus holder.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
    // Not final: each load by the host's Loader starts a new bus, as a new game would.
    public static EventBus EVENT_BUS = new EventBus();
}
