/*
 * Drives the flashlight mod through the same host objects the example uses, and checks what it
 * leaves behind: block light levels, the last re-render box, swapped held stacks, baked models,
 * the bound texture and the chosen proxy. Every test loads the mod from its own temporary config
 * folder. The light tests then call world(...), put a flashlight in a hand and post client tick
 * pairs before reading light. The Minecraft singleton is shared by all tests, so world() rewires
 * its world, player, screen and renderer on each call.
 */
package brinelix.flashlight;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import brinelix.flashlight.client.FlashlightBakedModel;
import brinelix.flashlight.client.LightValue;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FlashlightTest
{
    /**
     * STONE at opacity 255 stops spread light, and GLASS at 0 lets it through.
     */
    private static final IBlockState STONE = (w, p) -> 255, GLASS = (w, p) -> 0;
    /**
     * JUnit makes a new empty folder for each test and deletes it afterwards, so no config file
     * carries over from one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Minecraft mc = Minecraft.func_71410_x();
    private World world;
    private EntityPlayer player;

    /**
     * A null config leaves the folder empty, so loading must write the defaults; otherwise the
     * given key=value lines are wrapped in a general block, so maxDistance=8 is written between a
     * "general {" line and a "}" line.
     */
    private Loader load(Side side, String config) throws Exception
    {
        if (config != null)
        {
            Files.write(new File(tmp.getRoot(), "flashlightsampleuser.cfg").toPath(), ("general {\n" + config + "\n}\n").getBytes());
        }
        return new Loader(Flashlight.class, side, tmp.getRoot());
    }

    /** A client world with an opaque wall at wallZ, the player at eye (0.5, 65.5, 0.5) looking at it. */
    private void world(int wallZ)
    {
        world = new World();
        world.field_72995_K = true;
        // The wall spans x -16..16 and y 49..81, wider than a 15-block spread from the lit spot
        // (0,65,4) in x and in y.
        for (int x = -16; x <= 16; x++)
        {
            for (int y = 49; y <= 81; y++)
            {
                world.setBlockState(new BlockPos(x, y, wallZ), STONE);
            }
        }
        player = new EntityPlayer(world);
        player.eyeX = 0.5;
        player.eyeY = 65.5;
        player.eyeZ = 0.5;
        player.lookZ = 1;
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        mc.field_71462_r = null;
        // A fresh renderer for each world, so lastRange stays null until this test's ticks request
        // a redraw.
        mc.field_71438_f = new RenderGlobal();
        LightValue.resetPrevious(world);
    }

    private void tickTwice()
    {
        for (int i = 0; i < 2; i++)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    private int light(int x, int y, int z)
    {
        return world.func_175642_b(EnumSkyBlock.BLOCK, new BlockPos(x, y, z));
    }

    @Test
    public void configIsWrittenWithDefaultsClampedAndLeftAloneWhenComplete() throws Exception
    {
        load(Side.CLIENT, null);
        File file = new File(tmp.getRoot(), "flashlightsampleuser.cfg");
        String written = new String(Files.readAllBytes(file.toPath()));
        assertTrue(written, written.contains("maxDistance=96.0") && written.contains("lightRadius=15"));
        // Out-of-range values are clamped on load, 1000 to 512 and 0 to 1, yet the file keeps what
        // was written: with both keys present it is not rewritten, as the exact comparison checks.
        load(Side.CLIENT, "maxDistance=1000\nlightRadius=0");
        assertEquals(512.0F, FlashlightConfig.maxDistance, 0);
        assertEquals(1, FlashlightConfig.lightRadius);
        assertEquals("general {\nmaxDistance=1000\nlightRadius=0\n}\n", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void bothItemsAreRegistered() throws Exception
    {
        Loader loader = load(Side.CLIENT, null);
        assertEquals("flashlight:flashlight_off", loader.items.get(0).getRegistryName().toString());
        assertEquals("flashlight:flashlight_on", loader.items.get(1).getRegistryName().toString());
        assertFalse(((ItemFlashlight) loader.items.get(0)).isPowered());
        assertTrue(((ItemFlashlight) loader.items.get(1)).isPowered());
    }

    @Test
    public void rightClickSwapsTheHeldFlashlightOnTheServerOnly() throws Exception
    {
        load(Side.CLIENT, null);
        world(5);
        World server = new World();
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Flashlight.flashlightOff, 2));
        // The server world has field_72995_K false, and there the click swaps the item and keeps
        // the count of 2.
        Flashlight.flashlightOff.func_77659_a(server, player, EnumHand.OFF_HAND);
        assertSame(Flashlight.flashlightOn, player.func_184592_cb().func_77973_b());
        assertEquals(2, player.func_184592_cb().func_190916_E());
        Flashlight.flashlightOn.func_77659_a(server, player, EnumHand.OFF_HAND);
        assertSame(Flashlight.flashlightOff, player.func_184592_cb().func_77973_b());

        ItemStack held = player.func_184592_cb();
        // On the client world the held stack stays the same object, and only the returned result
        // holds the lit flashlight.
        ActionResult<ItemStack> result = Flashlight.flashlightOff.func_77659_a(world, player, EnumHand.OFF_HAND);
        assertSame(held, player.func_184592_cb());
        assertSame(Flashlight.flashlightOn, result.getResult().func_77973_b());
    }

    @Test
    public void litFlashlightLightsInFrontOfTheHitFaceUntilSwitchedOff() throws Exception
    {
        load(Side.CLIENT, null);
        world(5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Flashlight.flashlightOn, 1));
        tickTwice();
        // The block in front of the hit north face gets 15, and each open neighbour gets 14, one
        // less per step.
        assertEquals(15, light(0, 65, 4));
        for (int[] p : new int[][] {{0, 65, 3}, {1, 65, 4}, {-1, 65, 4}, {0, 66, 4}, {0, 64, 4}})
        {
            assertEquals(14, light(p[0], p[1], p[2]));
        }
        // z stops at the wall's 5, while x and y reach 15 either way from the lit spot.
        assertArrayEquals(new int[] {-15, 50, -11, 15, 80, 5}, mc.field_71438_f.lastRange);

        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.EMPTY);
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Flashlight.flashlightOn, 1));
        tickTwice();
        assertEquals(15, light(0, 65, 4));
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Flashlight.flashlightOff, 1));
        tickTwice();
        // Switching to the off item clears both the lit block and its neighbour.
        assertEquals(0, light(0, 65, 4) + light(0, 65, 3));
    }

    @Test
    public void openScreenOrMissLightsNothing() throws Exception
    {
        load(Side.CLIENT, null);
        world(5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Flashlight.flashlightOn, 1));
        mc.field_71462_r = new Object();
        tickTwice();
        assertEquals(0, light(0, 65, 4));
        mc.field_71462_r = null;
        // Looking -z, away from the wall, the ray finds nothing within the default 96 blocks, so
        // no redraw is requested and lastRange stays null.
        player.lookZ = -1;
        tickTwice();
        assertEquals(0, light(0, 65, 4));
        assertNull(mc.field_71438_f.lastRange);
    }

    @Test
    public void rayReachEndsAtMaxDistance() throws Exception
    {
        load(Side.CLIENT, "maxDistance=8");
        world(10);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Flashlight.flashlightOn, 1));
        tickTwice();
        // From eye z 0.5 the ray reaches z=9 only at distance 8.5, past the limit of 8, so it
        // misses the wall at z=10.
        assertEquals(0, light(0, 65, 9));
        // From z 3.5 the ray enters the wall at 6.5, within 8, so (0,65,9), in front of the face,
        // gets 15.
        player.eyeZ = 3.5;
        tickTwice();
        assertEquals(15, light(0, 65, 9));
    }

    @Test
    public void lightSpreadStopsAtRadiusAndOpaqueBlocksButPassesTransparentOnes() throws Exception
    {
        load(Side.CLIENT, null);
        world(5);
        // With a fourth argument of 8, (8,65,0), 8 steps away, keeps 15-8=7, while (6,71,0), 12
        // steps away, gets 0 rather than 3. So the cut comes from that argument, not from the
        // level running out.
        LightValue.propagateLight(world, new BlockPos(0, 65, 0), 15, 8);
        assertEquals(0, light(6, 71, 0));
        assertEquals(7, light(8, 65, 0));

        world(5);
        world.setBlockState(new BlockPos(1, 65, 5), GLASS);
        // (0,65,3) is preset to 15 and stays 15, rather than dropping to the 14 a spread step
        // would give it.
        world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(0, 65, 3), 15);
        LightValue.propagateLight(world, new BlockPos(0, 65, 4), 15, 15);
        assertEquals(15, light(0, 65, 3));
        assertEquals(0, light(0, 65, 5));
        // The glass at (1,65,5), two steps from the source, takes 13 and passes 12 on to (1,65,6),
        // while the stone at (0,65,5) stays 0.
        assertEquals(13, light(1, 65, 5));
        assertEquals(12, light(1, 65, 6));
    }

    @Test
    public void bakedModelsShowTheHandModelInHandAndTheIconElsewhere() throws Exception
    {
        Loader loader = load(Side.CLIENT, null);
        ModelResourceLocation off = new ModelResourceLocation("flashlight:flashlight_off", "inventory");
        ModelResourceLocation on = new ModelResourceLocation("flashlight:flashlight_on", "inventory");
        for (IBakedModel model : new IBakedModel[] {loader.models.get(off), loader.models.get(on)})
        {
            assertTrue(model instanceof FlashlightBakedModel);
            // In a hand the model hands back a built-in-rendered model, and in the inventory one
            // that is not.
            assertTrue(model.handlePerspective(TransformType.THIRD_PERSON_LEFT_HAND).getLeft().func_188618_c());
            assertFalse(model.handlePerspective(TransformType.GUI).getLeft().func_188618_c());
        }

        // Hides flashlight_on_icon.json from resource lookups during a second load. After that the
        // on location holds a model rendered built-in everywhere, while the off location still
        // gets the wrapping model. The finally restores the loader for later tests.
        ClassLoader original = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new ClassLoader(original)
        {
            @Override
            public URL getResource(String name)
            {
                return name.endsWith("flashlight_on_icon.json") ? null : super.getResource(name);
            }
        });
        try
        {
            loader = load(Side.CLIENT, null);
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(original);
        }
        assertTrue(loader.models.get(on).func_188618_c());
        assertTrue(loader.models.get(off) instanceof FlashlightBakedModel);
    }

    @Test
    public void heldFlashlightIsDrawnWithTheTextureOfItsState() throws Exception
    {
        load(Side.CLIENT, null);
        TileEntityItemStackRenderer renderer = TileEntityItemStackRenderer.field_147719_a;
        renderer.func_179022_a(new ItemStack(Flashlight.flashlightOn, 1));
        assertEquals("flashlight:textures/models/flashlighton.png", mc.func_110434_K().bound.toString());
        renderer.func_179022_a(new ItemStack(Flashlight.flashlightOff, 1));
        assertEquals("flashlight:textures/models/flashlightoff.png", mc.func_110434_K().bound.toString());
        // Cleared first, so a texture left over from the previous draw cannot pass the check that
        // a plain item binds nothing.
        mc.func_110434_K().bound = null;
        renderer.func_179022_a(new ItemStack(new Item(), 1));
        assertNull(mc.func_110434_K().bound);
    }

    @Test
    public void dedicatedServerUsesTheCommonProxyAndCastsNoLight() throws Exception
    {
        load(Side.SERVER, null);
        // Loading for the server side picks CommonProxy, and ticks with a lit flashlight held then
        // leave the block unlit.
        assertSame(CommonProxy.class, Flashlight.proxy.getClass());
        world(5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Flashlight.flashlightOn, 1));
        tickTwice();
        assertEquals(0, light(0, 65, 4));
    }
}
