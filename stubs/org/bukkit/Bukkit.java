// Stand-in for the Bukkit API and a server that runs plugin.yml's plug-in a tick at a time.
package org.bukkit;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
    private static final Object console = new Object();
    private static JavaPlugin plugin;
    private static long tick;

    public static void main(String[] args) throws Exception {
        plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getProperty("main")).newInstance();
        plugin.onEnable();
        for (tick = 1; plugin != null; tick++) {
            BukkitRunnable.tick();
        }
    }

    /**
     * Prints to standard output, not to players.
     */
    public static void broadcastMessage(String message) {
        long seconds = tick / 20;
        System.out.printf("%02d:%02d:%02d %s\n", seconds / 3600, seconds / 60 % 60, seconds % 60, message);
    }

    public static Object getConsoleSender() {
        return console;
    }

    /**
     * Only "restart" works, stopping the plugin; Bukkit runs any registered command.
     */
    public static boolean dispatchCommand(Object sender, String commandLine) {
        if (!commandLine.equals("restart")) {
            return false;
        }
        broadcastMessage("Restarting");
        plugin.onDisable();
        plugin = null;
        return true;
    }
}
