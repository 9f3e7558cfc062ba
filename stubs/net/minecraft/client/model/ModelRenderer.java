// Stand-in for Minecraft's model part: draws nothing.
package net.minecraft.client.model;

public class ModelRenderer
{
    public boolean field_78809_i;
    public float field_78795_f, field_78796_g, field_78808_h;

    public ModelRenderer(ModelBase model, int textureX, int textureY)
    {
    }

    /**
     * Adds no box here, unlike Minecraft's.
     */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
    {
        return this;
    }

    public void func_78793_a(float x, float y, float z)
    {
    }

    public void func_78785_a(float scale)
    {
    }
}
