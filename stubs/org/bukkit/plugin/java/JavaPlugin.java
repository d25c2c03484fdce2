// Stand-in API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;

public class JavaPlugin {
	public Server server;
	public String name;
	public Server getServer() { return server; }
	public String getName() { return name; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public void saveDefaultConfig() {
		try {
			// An existing config.yml makes this throw, whereas Bukkit leaves it untouched.
			Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(Path.of("plugins", name)).resolve("config.yml"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
