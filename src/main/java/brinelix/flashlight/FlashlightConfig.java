package brinelix.flashlight;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Configuration du mod. Lue au preInit depuis le fichier de configuration
 * du mod dans le dossier de configuration.
 */
public class FlashlightConfig
{
    /** Distance maximale (en blocs) à laquelle la lampe pointe son faisceau. */
    public static float maxDistance = 200.0F;
    /** Rayon (en blocs) de propagation de la lumière autour du point cible. */
    public static int lightRadius = 8;

    private static final String CATEGORY = "general";

    /**
     * Values are clamped to their ranges. The file is written back only if loading added or
     * changed entries, and the finally block does this even if reading throws.
     */
    public static void load(File configDir)
    {
        File configFile = new File(configDir, "flashlightsampleuser.cfg");
        Configuration config = new Configuration(configFile);
        try
        {
            config.load();
            // Once load runs, this value replaces the field initializer: default 96, clamped to
            // 8..512.
            maxDistance = config.getFloat(
                    "maxDistance",
                    CATEGORY,
                    96.0F,
                    8.0F,
                    512.0F,
                    "Maximum distance (in blocks) that the flashlight can shine its light."
            );
            // Range 1..15 bounds only how far the light spreads; ClientTickHandler always emits
            // level 15 at the source.
            lightRadius = config.getInt(
                    "lightRadius",
                    CATEGORY,
                    15,
                    1,
                    15,
                    "Radius (in blocks) of light propagation from the target point. "
                            + "15 = maximum brightness (like a flashlight), 1 = very focused."
            );
        }
        finally
        {
            if (config.hasChanged())
            {
                config.save();
            }
        }
    }
}
