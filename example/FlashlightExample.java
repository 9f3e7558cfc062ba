// The host's part: loads the mod as a Forge client would, then plays it and prints what each step gives.
import java.io.File;

import brinelix.flashlight.Flashlight;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod as the client side with run/config as its config folder; its items list and its
 * models map, keyed by model location, are printed below.
 */
public class FlashlightExample
{
    public static void main(String[] args) throws Exception
    {
        Loader loader = new Loader(Flashlight.class, Side.CLIENT, new File("run/config"));
        loader.items.forEach(item -> System.out.println("registered " + item.getRegistryName()));

        // A floor at y=63 and a stone wall at z=5 with one glass block at (1,65,5).
        World world = new World();
        // Flags this world as the client's; the world made below keeps the flag false and acts as
        // the server.
        world.field_72995_K = true;
        // A state is only its light opacity: 255 stops spread light and 0 lets it through.
        IBlockState stone = (w, p) -> 255, glass = (w, p) -> 0;
        for (int x = -4; x <= 4; x++)
        {
            for (int z = -2; z <= 9; z++)
            {
                world.setBlockState(new BlockPos(x, 63, z), stone);
            }
            for (int y = 64; y <= 67; y++)
            {
                world.setBlockState(new BlockPos(x, y, 5), x == 1 && y == 65 ? glass : stone);
            }
        }
        EntityPlayer player = new EntityPlayer(world);
        player.eyeX = 0.5;
        player.eyeY = 65.6;
        player.eyeZ = 0.5;
        // With a pure +z look the ray crosses only z faces, 0.5 blocks to reach z=1 and one per
        // block after that, so it enters the wall block (0,65,5) at 4.5 through its north face.
        player.lookZ = 1;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Flashlight.flashlightOff, 1));
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        System.out.println("holding " + player.func_184614_ca() + ", looking south at the wall");

        World server = new World();
        // On the flag-false world the click swaps the held stack for the other flashlight; on the
        // client world only the returned result would change.
        player.func_184614_ca().func_77973_b().func_77659_a(server, player, EnumHand.MAIN_HAND);
        System.out.println("right-click: holding " + player.func_184614_ca());
        tick(world, "two ticks");
        int[] range = mc.field_71438_f.lastRange;
        System.out.printf("marked for re-render: (%d,%d,%d) to (%d,%d,%d)%n", range[0], range[1], range[2], range[3], range[4], range[5]);

        // The texture manager keeps the last texture bound, so the next line shows which one was
        // picked for drawing the lit flashlight.
        TileEntityItemStackRenderer.field_147719_a.func_179022_a(player.func_184614_ca());
        System.out.println("drawn held stack, texture bound: " + mc.func_110434_K().bound);
        loader.models.forEach((location, model) -> System.out.println(location + " holds " + model.getClass().getSimpleName()
                + ": in hand " + model.handlePerspective(TransformType.FIRST_PERSON_RIGHT_HAND).getLeft()
                + ", in the inventory " + model.handlePerspective(TransformType.GUI).getLeft()));

        player.func_184614_ca().func_77973_b().func_77659_a(server, player, EnumHand.MAIN_HAND);
        System.out.println("right-click: holding " + player.func_184614_ca());
        tick(world, "two ticks");
    }

    private static void tick(World world, String what)
    {
        for (int i = 0; i < 2; i++)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        StringBuilder levels = new StringBuilder(what + ", block light:");
        // The lit block (0,65,4), its neighbours behind, beside and above, the hit stone, the
        // glass, and the blocks past the glass and past the stone.
        for (int[] p : new int[][] {{0, 65, 4}, {0, 65, 3}, {1, 65, 4}, {0, 66, 4}, {0, 65, 5}, {1, 65, 5}, {1, 65, 6}, {0, 65, 6}})
        {
            BlockPos pos = new BlockPos(p[0], p[1], p[2]);
            levels.append(' ').append(pos).append('=').append(world.func_175642_b(EnumSkyBlock.BLOCK, pos));
        }
        System.out.println(levels);
    }
}
