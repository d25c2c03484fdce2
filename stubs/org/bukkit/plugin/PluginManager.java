// Stand-in API.
package org.bukkit.plugin;

import org.bukkit.event.*;

public class PluginManager {
	Listener listener;
	/**
	 * Only the last listener stays, whereas Bukkit keeps all.
	 */
	public void registerEvents(Listener listener, Object plugin) { this.listener = listener; }
	public <T> T callEvent(T event) throws Exception {
		for (var method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(listener, event);
		return event;
	}
}
