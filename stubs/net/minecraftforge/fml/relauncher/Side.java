// Stand-in for FML's sides.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
