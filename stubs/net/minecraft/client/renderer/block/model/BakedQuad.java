// Stand-in for Minecraft's baked quad.
package net.minecraft.client.renderer.block.model;

public class BakedQuad
{
}
