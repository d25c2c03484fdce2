// Stand-in API.
package org.bukkit.command;

/**
 * Holds only a name, unlike Bukkit's abstract Command class.
 */
public record Command(String name) {
	public String getName() { return name; }
}
