// Stand-in for Minecraft's namespaced resource name.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace, path;

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location)
    {
        // Text without ':' throws here, while Minecraft's puts it in the minecraft namespace.
        this(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getPath()
    {
        return path;
    }

    @Override
    public boolean equals(Object o)
    {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }
}
