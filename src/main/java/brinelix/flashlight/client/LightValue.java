package brinelix.flashlight.client;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * Pose/retire de la lumière de bloc côté client et planifie un re-rendu
 * ciblé de la zone modifiée.
 *
 * <p><b>Propagation par BFS</b> : la lumière émise est propagée bloc à bloc
 * à travers l'air et les blocs transparents. L'atténuation est de 1 par pas BFS.</p>
 */
public class LightValue
{
    /** Positions actuellement marquées comme lumineuses par cette classe. */
    private static final Set<BlockPos> lit = new HashSet<>();

    /**
     * Propage la lumière depuis {@code source} par flood-fill BFS. Le rayon
     * de propagation est borné à {@code maxRadius} blocs (distance
     * euclidienne) depuis la source.
     */
    public static void propagateLight(World world, BlockPos source, int initialValue, int maxRadius)
    {
        // bestValue holds the highest level reached at each position. Every step costs 1, so BFS
        // order reaches each position first with its best level, and later arrivals are rejected.
        Queue<BlockPos> queue = new ArrayDeque<>();
        Map<BlockPos, Integer> bestValue = new HashMap<>();
        bestValue.put(source, initialValue);
        queue.add(source);
        // The source is lit even if its own block is not passable.
        setAndTrack(world, source, initialValue);
        // Squared once to compare against squared distances. With radius 8 the limit is 64: a
        // block 8 away on one axis is inside, but one at offset (6,6,0), 72, is outside.
        double maxRadiusSq = (double) maxRadius * maxRadius;

        while (!queue.isEmpty())
        {
            BlockPos current = queue.poll();
            int currentValue = bestValue.get(current);
            // A level-1 position cannot pass a positive level to its neighbours, so it is not
            // expanded.
            if (currentValue <= 1)
            {
                continue;
            }
            for (EnumFacing dir : EnumFacing.values())
            {
                BlockPos next = current.func_177972_a(dir);
                if (source.func_177951_i(next) > maxRadiusSq)
                {
                    continue;
                }
                boolean passable = world.func_175623_d(next) || world.func_180495_p(next).getLightOpacity(world, next) == 0;
                // Ne propager qu'à travers l'air ou un bloc transparent.
                if (!passable)
                {
                    continue;
                }
                int nextValue = currentValue - 1;
                Integer existing = bestValue.get(next);
                if (nextValue > 0 && (existing == null || existing < nextValue))
                {
                    bestValue.put(next, nextValue);
                    setAndTrack(world, next, nextValue);
                    queue.add(next);
                }
            }
        }
    }

    /**
     * Élève la valeur de lumière d'une position et l'ajoute à l'ensemble
     * des positions illuminées par cette classe (pour {@link #resetPrevious}).
     */
    private static void setAndTrack(World world, BlockPos pos, int value)
    {
        // A brighter block light already there, such as a torch's, is kept and left untracked.
        if (world.func_175642_b(EnumSkyBlock.BLOCK, pos) >= value)
        {
            return;
        }
        world.func_175653_a(EnumSkyBlock.BLOCK, pos, value);
        // Every written position is tracked, so the next resetPrevious can relight all of them.
        lit.add(pos);
    }

    /** Marque pour re-rendu la zone englobant les positions éclairées. */
    public static void refreshRender()
    {
        markForRerender(lit);
    }

    /**
     * Fait recalculer par le monde la lumière des positions éclairées
     * précédemment, marque leur zone pour re-rendu puis vide l'ensemble.
     */
    public static void resetPrevious(World world)
    {
        // Nothing was lit last time: no relight and no rerender.
        if (lit.isEmpty())
        {
            return;
        }
        for (BlockPos pos : lit)
        {
            // Each position is recomputed by the world before the set is cleared; clearing first
            // would leave the levels set here in place.
            world.func_175664_x(pos);
        }
        // Needs the old set, so it must run before clear().
        markForRerender(lit);
        lit.clear();
    }

    /** Union spatiale des positions modifiées, élargie de 1 bloc dans chaque axe. */
    private static void markForRerender(Set<BlockPos> positions)
    {
        if (positions.isEmpty())
        {
            return;
        }
        // Bounding box of all positions. For example, lit (0,64,0) and (3,60,2) mark the box from
        // (-1,59,-1) to (4,65,3).
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
        for (BlockPos pos : positions)
        {
            minX = Math.min(minX, pos.func_177958_n());
            minY = Math.min(minY, pos.func_177956_o());
            minZ = Math.min(minZ, pos.func_177952_p());
            maxX = Math.max(maxX, pos.func_177958_n());
            maxY = Math.max(maxY, pos.func_177956_o());
            maxZ = Math.max(maxZ, pos.func_177952_p());
        }
        // Padded by one block on every side, so blocks bordering the lit area are redrawn too.
        Minecraft.func_71410_x().field_71438_f.func_147585_a(minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1);
    }
}
