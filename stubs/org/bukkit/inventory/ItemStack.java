// Stand-in API.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

/**
 * Holds only material data, unlike Bukkit's ItemStack.
 */
public record ItemStack(MaterialData data) {
	public MaterialData getData() { return data; }
}
