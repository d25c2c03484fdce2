// Stand-in game server.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.hanging.*;
import org.bukkit.inventory.*;
import org.bukkit.material.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this class reads plugin.yml, builds and enables
 * the plugin itself, and turns text lines into commands, sneak toggles, held items and punch or
 * hit events printed to standard output.
 */
public class Server {
	PluginManager pluginManager = new PluginManager();
	Map<String, Map<String, String>> commands;
	public Player player = new Player();
	public JavaPlugin plugin;

	public Server() throws Exception {
		Map<String, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.server = this;
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void handle(String line) throws Exception {
		var words = line.split(" ");
		if (line.startsWith("/")) {
			var name = words[0].substring(1);
			if (commands.containsKey(name) && !plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length)))
				player.sendMessage(commands.get(name).get("usage"));
		} else switch (words[0]) {
			case "sneak" -> player.sneaking = !player.sneaking;
			case "hold" -> player.hand = new ItemStack(new MaterialData(Integer.parseInt(words[1]), Byte.parseByte(words[2])));
			case "punch" -> {
				var block = new Block(Material.valueOf(words[1]), Byte.parseByte(words[2]));
				var event = pluginManager.callEvent(new BlockDamageEvent(player, block));
				System.out.println(words[1] + " " + block.getData() + (event.isCancelled() ? " cancelled" : ""));
			}
			case "hit" -> {
				var painting = new Painting(Art.valueOf(words[1]));
				var event = pluginManager.callEvent(new HangingBreakByEntityEvent(painting, player));
				System.out.println(painting.getArt() + (event.isCancelled() ? " cancelled" : ""));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		var server = new Server();
		for (var in = new Scanner(System.in); in.hasNextLine();)
			server.handle(in.nextLine());
		server.plugin.onDisable();
	}
}
