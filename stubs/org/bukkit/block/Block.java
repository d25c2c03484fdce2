// Stand-in API.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * A plain holder, whereas Bukkit's Block is an interface.
 */
public class Block {
	Material type;
	byte data;
	public Block(Material type, byte data) { this.type = type; this.data = data; }
	public Material getType() { return type; }
	public byte getData() { return data; }
	public void setData(byte data) { this.data = data; }
}
