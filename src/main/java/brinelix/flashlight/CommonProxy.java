package brinelix.flashlight;

/**
 * Côté commun (client + serveur).
 * Les méthodes sont no-op côté serveur dédié ; le pré/initialisation
 * réelle est surchargée dans {@link brinelix.flashlight.client.ClientProxy}.
 */
public class CommonProxy
{
    /**
     * Empty on purpose: ClientProxy overrides these hooks, so a dedicated server runs only these
     * no-ops.
     */
    public void preInit()
    {
    }

    public void init()
    {
    }

    public void registerRenderers()
    {
    }
}
