// Stand-in for the Bukkit API's PluginDescriptionFile, read from plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.util.Properties;

public class PluginDescriptionFile extends Properties {
    public PluginDescriptionFile() {
        try {
            // Reads plugin.yml as properties, not as YAML.
            load(getClass().getResourceAsStream("/plugin.yml"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getName() {
        return getProperty("name");
    }
}
