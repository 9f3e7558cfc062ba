// Stand-in for Forge's bus event base.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
}
