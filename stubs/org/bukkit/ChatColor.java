// Stand-in API.
package org.bukkit;

/**
 * Only two of Bukkit's chat colors exist here.
 */
public enum ChatColor {
	GOLD, WHITE;
	public String toString() { return this == GOLD ? "\u00a76" : "\u00a7f"; }
}
