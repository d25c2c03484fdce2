// Stand-in API.
package org.bukkit.material;

/**
 * A record here, while Bukkit's MaterialData is a class.
 */
public record MaterialData(int type, byte data) {
	public MaterialData(int type) { this(type, (byte) 0); }
}
