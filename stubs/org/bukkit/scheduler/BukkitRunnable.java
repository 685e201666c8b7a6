// Stand-in for the Bukkit API's BukkitRunnable; tick() runs the server's tasks.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private static final ArrayList<BukkitRunnable> tasks = new ArrayList<>();
    private long wait;
    private long period;

    public void runTaskLater(JavaPlugin plugin, long delay) {
        runTaskTimer(plugin, delay, 0L);
    }

    /**
     * Scheduling the same task twice adds it twice here, where Bukkit throws
     * IllegalStateException.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        tasks.add(this);
    }

    public void cancel() {
        tasks.remove(this);
    }

    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (--task.wait <= 0) {
                if ((task.wait = task.period) == 0) {
                    task.cancel();
                }
                task.run();
            }
        }
    }
}
