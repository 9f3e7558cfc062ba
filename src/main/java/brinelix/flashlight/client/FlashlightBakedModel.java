/*
 * A baked model that wraps two others: a flat icon model and the original hand model. Quads,
 * ambient occlusion, the GUI 3D flag and the particle texture all come from the flat model.
 * handlePerspective sends the four first- and third-person hand views to the hand model and every
 * other view to the flat model.
 */
package brinelix.flashlight.client;

import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public class FlashlightBakedModel implements IBakedModel
{
    private final IBakedModel flatModel;
    private final IBakedModel handModel;

    public FlashlightBakedModel(IBakedModel flatModel, IBakedModel handModel)
    {
        this.flatModel = flatModel;
        this.handModel = handModel;
    }

    @Override
    public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand)
    {
        return flatModel.func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b()
    {
        return flatModel.func_177555_b();
    }

    @Override
    public boolean func_177556_c()
    {
        return flatModel.func_177556_c();
    }

    @Override
    public boolean func_188618_c()
    {
        // This is not a built-in renderer, so outside the hands the flat model's quads are drawn
        // directly.
        return false;
    }

    @Override
    public TextureAtlasSprite func_177554_e()
    {
        return flatModel.func_177554_e();
    }

    @Override
    public ItemCameraTransforms func_177552_f()
    {
        // Default transforms are reported here, and the per-view transforms come from the pairs
        // that handlePerspective returns.
        return ItemCameraTransforms.field_178357_a;
    }

    @Override
    public ItemOverrideList func_188617_f()
    {
        // There are no overrides, so the wrapper stands for the same pair of models whatever the
        // stack holds.
        return ItemOverrideList.field_188022_a;
    }

    @Override
    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType)
    {
        switch (cameraTransformType)
        {
            case FIRST_PERSON_LEFT_HAND:
            case FIRST_PERSON_RIGHT_HAND:
            case THIRD_PERSON_LEFT_HAND:
            case THIRD_PERSON_RIGHT_HAND:
                return handModel.handlePerspective(cameraTransformType);
            default:
                return flatModel.handlePerspective(cameraTransformType);
        }
    }
}
