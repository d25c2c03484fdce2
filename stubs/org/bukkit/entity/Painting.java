// Stand-in API.
package org.bukkit.entity;

import org.bukkit.Art;

public class Painting extends Entity {
	Art art;
	public Painting(Art art) { this.art = art; type = EntityType.PAINTING; }
	public Art getArt() { return art; }
	/**
	 * Ignores force and never fails, whereas Bukkit's may refuse.
	 */
	public void setArt(Art art, boolean force) { this.art = art; }
}
