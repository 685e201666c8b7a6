/*
 * Schedules a restart countdown when the plugin is enabled, about 24 hours of nominal 20-tick
 * seconds later. Each warning task broadcasts its message and then schedules the next task. The
 * gaps between tasks are 23 hours, 50 minutes, 5 minutes and 4 minutes. After that, a per-second
 * timer announces the last ten seconds and dispatches the console restart command.
 */
package elvevex.sevserverrestart;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class SevServerRestart extends JavaPlugin {
    private final Logger log = Logger.getLogger("Minecraft");
    private final String pluginName = getDescription().getName();

    @Override
    public void onEnable() {
        log.info(String.format("[%s] Initializing Runnables", pluginName));
        // Only the first stage is scheduled here, and each later stage is started solely by the
        // task before it.
        runOneHourWarningRunnable();
        log.info(String.format("[%s] Hello!", pluginName));
    }

    @Override
    public void onDisable() {
        log.info(String.format("[%s] Goodbye!", pluginName));
    }


    private void runOneHourWarningRunnable() {
        // after 23 hours run ten minute warning runnable
        new BukkitRunnable() {
            public void run() {
                Bukkit.broadcastMessage(ChatColor.RED + "Server restarts in 1 hour!");
                runTenMinuteWarningRunnable();
                cancel();
            }
        }.runTaskLater(this, 20L * 60 * 60 * 23);
    }

    private void runTenMinuteWarningRunnable() {
        // This waits 20 * 60 * 5 * 10 = 60000 ticks, or 50 minutes, which after the 23 hours
        // leaves the announced ten minutes.
        new BukkitRunnable() {
            public void run() {
                Bukkit.broadcastMessage(ChatColor.RED + "Server restarts in 10 minutes!");
                runFiveMinuteWarningRunnable();
                cancel();
            }
        }.runTaskLater(this, 20L * 60 * 5 * 10);
    }

    private void runFiveMinuteWarningRunnable() {
        new BukkitRunnable() {
            public void run() {
                Bukkit.broadcastMessage(ChatColor.RED + "Server restarts in 5 minutes!");
                runLastMinuteWarningRunnable();
                cancel();
            }
        }.runTaskLater(this, 20L * 60 * 5);
    }

    private void runLastMinuteWarningRunnable() {
        // Runs every second for one minute, announcing the last ten seconds
        // Then it restarts
        new BukkitRunnable() {
            int seconds = 60;

            public void run() {
                // The counter drops after the broadcast, so runs 51 to 60 announce 10 down to 1,
                // and run 61 dispatches restart.
                if (seconds > 10) {
                    seconds--;
                } else if (seconds > 0) {
                    Bukkit.broadcastMessage(String.format("%sServer restarts in %d seconds!", ChatColor.RED, seconds));
                    seconds--;
                } else {
                    // The console sender issues the restart command, which is handled outside this
                    // plugin.
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "restart");
                    cancel();
                }
            }
        }.runTaskTimer(this, 20L * 60 * 4, 20L);
    }
}
