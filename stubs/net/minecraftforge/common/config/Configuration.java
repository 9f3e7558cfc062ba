// Stand-in for Forge's config file: "category { name=value }" entries, each under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    // Per category, each entry's {value, comment}.
    private final Map<String, Map<String, String[]>> entries = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        try
        {
            String category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                line = line.trim();
                if (line.endsWith("{"))
                {
                    category = line.substring(0, line.length() - 1).trim();
                }
                else if (line.equals("}"))
                {
                    category = null;
                }
                else if (category != null && !line.startsWith("#") && line.contains("="))
                {
                    String[] entry = line.split("=", 2);
                    entries.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(entry[0].trim(), new String[] {entry[1].trim(), null});
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment)
    {
        // A value that does not parse throws NumberFormatException here, where Forge logs it and
        // returns the default; Forge also adds the range and default to the comment, which this
        // does not.
        return Math.max(min, Math.min(max, Float.parseFloat(get(name, category, String.valueOf(defaultValue), comment))));
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment)
    {
        // As with getFloat, a value that does not parse throws here instead of giving the default.
        return Math.max(min, Math.min(max, Integer.parseInt(get(name, category, String.valueOf(defaultValue), comment))));
    }

    private String get(String name, String category, String defaultValue, String comment)
    {
        String[] entry = entries.computeIfAbsent(category, c -> new LinkedHashMap<>()).computeIfAbsent(name, n ->
        {
            changed = true;
            return new String[] {defaultValue, null};
        });
        entry[1] = comment;
        return entry[0];
    }

    public boolean hasChanged()
    {
        return changed;
    }

    public void save()
    {
        StringBuilder text = new StringBuilder();
        entries.forEach((category, values) ->
        {
            text.append(category).append(" {\n");
            values.forEach((name, entry) -> text.append(entry[1] == null ? "" : "    # " + entry[1] + "\n").append("    " + name + "=" + entry[0] + "\n"));
            text.append("}\n");
        });
        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            changed = false;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
