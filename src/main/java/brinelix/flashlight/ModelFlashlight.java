/*
 * A small box model of the flashlight, drawn by the item stack renderer. It has a long body along
 * the x axis and, at its front end, four plates that form a square ring around a bulb box. Every
 * part uses a 32 by 32 texture, pivots at the origin with no rotation, and render draws all six at
 * the scale it is given.
 */
package brinelix.flashlight;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFlashlight extends ModelBase
{
    public ModelRenderer body;
    public ModelRenderer leftCone;
    public ModelRenderer rightCone;
    public ModelRenderer top;
    public ModelRenderer bottom;
    public ModelRenderer bulb;

    public ModelFlashlight()
    {
        field_78090_t = 32;
        field_78089_u = 32;

        // The body spans x from -4 to 2 and y and z from -1 to 1, so its front face sits at x = 2,
        // where the head parts start.
        body = new ModelRenderer(this, 0, 0);
        body.func_78789_a(-4.0F, -1.0F, -1.0F, 6, 2, 2);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.field_78809_i = true;
        setRotation(body, 0.0F, 0.0F, 0.0F);
        // The two cones and the top and bottom all span x from 2 to 4. The cones cover z 1..2 and
        // -2..-1 over y -2..2, and the top and bottom cover y -2..-1 and 1..2 over z -1..1, which
        // leaves a 2 by 2 opening in the middle.
        leftCone = new ModelRenderer(this, 0, 0);
        leftCone.func_78789_a(2.0F, -2.0F, 1.0F, 2, 4, 1);
        leftCone.func_78793_a(0.0F, 0.0F, 0.0F);
        leftCone.field_78809_i = true;
        setRotation(leftCone, 0.0F, 0.0F, 0.0F);
        rightCone = new ModelRenderer(this, 0, 0);
        rightCone.func_78789_a(2.0F, -2.0F, -2.0F, 2, 4, 1);
        rightCone.func_78793_a(0.0F, 0.0F, 0.0F);
        rightCone.field_78809_i = true;
        setRotation(rightCone, 0.0F, 0.0F, 0.0F);
        top = new ModelRenderer(this, 0, 0);
        top.func_78789_a(2.0F, -2.0F, -1.0F, 2, 1, 2);
        top.func_78793_a(0.0F, 0.0F, 0.0F);
        top.field_78809_i = true;
        setRotation(top, 0.0F, 0.0F, 0.0F);
        bottom = new ModelRenderer(this, 0, 0);
        bottom.func_78789_a(2.0F, 1.0F, -1.0F, 2, 1, 2);
        bottom.func_78793_a(0.0F, 0.0F, 0.0F);
        bottom.field_78809_i = true;
        setRotation(bottom, 0.0F, 0.0F, 0.0F);
        // The bulb fills that opening only from x 2 to 3, one unit back from the front of the
        // ring, and it is the only part with its own texture offset.
        bulb = new ModelRenderer(this, 27, -2);
        bulb.func_78789_a(2.0F, -1.0F, -1.0F, 1, 2, 2);
        bulb.func_78793_a(0.0F, 0.0F, 0.0F);
        bulb.field_78809_i = true;
        setRotation(bulb, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Rotation angles are applied before any part is drawn. With every part at zero rotation,
        // the boxes keep their fixed offsets.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        body.func_78785_a(scale);
        leftCone.func_78785_a(scale);
        rightCone.func_78785_a(scale);
        top.func_78785_a(scale);
        bottom.func_78785_a(scale);
        bulb.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
