// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Rereads plugin.yml on every call.
     */
    public PluginDescriptionFile getDescription() {
        return new PluginDescriptionFile();
    }
}
