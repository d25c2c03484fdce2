// Stand-in API.
package org.bukkit;

public enum Art {
	KEBAB, AZTEC;
	public int getId() { return ordinal(); }
	/**
	 * An unknown id throws here, whereas Bukkit returns null.
	 */
	public static Art getById(int id) { return values()[id]; }
}
