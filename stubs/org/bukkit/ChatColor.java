// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public final class ChatColor {
    public static final String RED = "\u00A7c";
}
