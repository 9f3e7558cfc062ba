// Stand-in for Minecraft's baked model, with Forge's perspective hook; it draws nothing.
package net.minecraft.client.renderer.block.model;

import java.util.Collections;
import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Quads, occlusion, GUI depth, built-in rendering and particle sprite get fixed defaults here,
 * where Minecraft leaves them abstract.
 */
public interface IBakedModel
{
    default List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand)
    {
        return Collections.emptyList();
    }

    default boolean func_177555_b()
    {
        return true;
    }

    default boolean func_177556_c()
    {
        return false;
    }

    default boolean func_188618_c()
    {
        return false;
    }

    default TextureAtlasSprite func_177554_e()
    {
        return null;
    }

    default ItemCameraTransforms func_177552_f()
    {
        return ItemCameraTransforms.field_178357_a;
    }

    default ItemOverrideList func_188617_f()
    {
        return ItemOverrideList.field_188022_a;
    }

    default Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType type)
    {
        return Pair.of(this, null);
    }
}
