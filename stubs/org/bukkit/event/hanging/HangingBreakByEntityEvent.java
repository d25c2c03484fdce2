// Stand-in API.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, it has no break cause or superclass.
 */
public class HangingBreakByEntityEvent {
	Entity entity, remover;
	boolean cancelled;
	public HangingBreakByEntityEvent(Entity entity, Entity remover) { this.entity = entity; this.remover = remover; }
	public Entity getEntity() { return entity; }
	public Entity getRemover() { return remover; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
