// Stand-in for Minecraft's light types.
package net.minecraft.world;

public enum EnumSkyBlock
{
    SKY, BLOCK
}
