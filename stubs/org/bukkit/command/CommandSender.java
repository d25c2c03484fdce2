// Stand-in API.
package org.bukkit.command;

/**
 * Declares only hasPermission, unlike Bukkit's much larger interface.
 */
public interface CommandSender {
	boolean hasPermission(String name);
}
