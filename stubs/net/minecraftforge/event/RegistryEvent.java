// Stand-in for Forge's registry events.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends Event
{
    public static class Register<T> extends RegistryEvent<T>
    {
        public final List<T> entries = new ArrayList<>();

        public IForgeRegistry<T> getRegistry()
        {
            // Appends only, skipping Forge's registry-name checks.
            return entries::add;
        }
    }
}
