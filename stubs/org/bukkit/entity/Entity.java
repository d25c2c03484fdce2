// Stand-in API.
package org.bukkit.entity;

/**
 * A class here, not Bukkit's interface; type stays null unless set in-package.
 */
public class Entity {
	EntityType type;
	public EntityType getType() { return type; }
}
