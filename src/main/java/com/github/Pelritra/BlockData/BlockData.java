/*
 * Lets permitted players rotate paintings, and change the facing of hoppers, droppers and
 * dispensers, by hitting them while sneaking (when useSneaking is on) or while holding the
 * configured item. On enable it registers itself as the event listener, then loads config.yml from
 * plugins/<plugin name>, writes in any missing keys and saves. Both handlers compare the held
 * item's data with getUseMaterialData, which parses the useMaterial string again on each hit.
 * Commands reload the two settings or replace and save the material.
 */
package com.github.Pelritra.BlockData;

import java.io.File;
import java.io.IOException;

import org.bukkit.Art;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockData extends JavaPlugin implements Listener {
	/**
	 * Replaced in onEnable with the plugin's real name before the config file is read.
	 */
	static String mainDirectory = "plugins/" + "PLUGINNAME";
	File configFile = new File(mainDirectory + File.separator + "config.yml");
	static FileConfiguration config;
	
	// config
	Boolean useSneaking = true;
	/**
	 * Numeric item id, optionally followed by ':' and a data byte, as parsed by
	 * getUseMaterialData.
	 */
	String useMaterial = "351:4";

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		mainDirectory = "plugins/" + this.getName();
		configFile = new File(mainDirectory + File.separator + "config.yml");
		// Starts empty and is filled by loadConfig; if loading fails, the defaults below are what
		// get saved.
		config=new YamlConfiguration();
		if(!configFile.exists())
			this.saveDefaultConfig();
		
		loadConfig();
		// A key missing from the file keeps the field default and is set in config, so the
		// saveConfig call at the end writes it out.
		if (config.contains("useSneaking"))
			useSneaking = config.getBoolean("useSneaking", true);
		else
			config.set("useSneaking", true);

		if (config.contains("useMaterial"))
			useMaterial = config.getString("useMaterial", "351:4").toUpperCase();
		else
			config.set("useMaterial", "351:4");
		
		// Save
		saveConfig();
	}

	/**
	 * Splits on ':', so "351:4" gives id 351 and data 4. Non-numeric text throws
	 * NumberFormatException, which cbmaterial uses to reject bad input.
	 */
	public MaterialData getUseMaterialData(){
		MaterialData matData;
		int id;
		byte data;
		if (useMaterial.contains(":"))
		{
			// Try to parse the id/data value
			id = Integer.parseInt(useMaterial.split(":")[0]);
			data = Byte.parseByte(useMaterial.split(":")[1]);
			
			matData = new MaterialData(id,data);
		}
		else
		{
			// Try to parse the id value
			id = Integer.parseInt(useMaterial);
			matData = new MaterialData(id);
		}
		return matData;
	}
	
	/**
	 * Load errors are printed, not passed on.
	 */
	public void loadConfig()
	{
		try {
			config.load(configFile);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void saveConfig()
	{
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDisable() {
		saveConfig();
	}

	@EventHandler
	public void onDamagePainting(HangingBreakByEntityEvent event) {
		if (event.isCancelled())
			return;

		// Only players can rotate paintings
		if (!(event.getRemover() instanceof Player))
			return;

		Player p = (Player) event.getRemover();
		if (!p.hasPermission("cb.painting.change"))
			return;

		// Either sneaking, when enabled, or holding the useMaterial item, triggers
		// rotation.
		if ((useSneaking && p.isSneaking()) || p.getItemInHand().getData().equals(getUseMaterialData())) {
			Entity entity = event.getEntity();
			if (entity.getType() == EntityType.PAINTING) {
				Painting paint = (Painting) entity;
				int id = paint.getArt().getId();
				// Steps to the next art id and wraps from the last index back to 0.
				if (id < Art.values().length - 1)
					++id;
				else
					id = 0;

				paint.setArt(Art.getById(id), true);
				
				// Cancelling keeps the painting on the wall after it is rotated.
				event.setCancelled(true);
				return;
			}
		}
	}

	@EventHandler
	public void onDamageBlock(BlockDamageEvent event) {
		if (event.isCancelled())
			return;

		Player p = event.getPlayer();
		if (!p.hasPermission("cb.direction.change"))
			return;

		if ((useSneaking && p.isSneaking()) || p.getItemInHand().getData().equals(getUseMaterialData())) {
			Block b = event.getBlock();
			byte dir = b.getData();
			String facing = "DOWN";
			if (b.getType() == Material.HOPPER || b.getType() == Material.DROPPER || b.getType() == Material.DISPENSER) {
				// Cycles the data value 0→1→2→4→3→5→0; for example 2 becomes 4 and is reported as
				// WEST. Any other value leaves the block unchanged and reports DOWN.
				switch (dir) {
				case 0:
					b.setData((byte) 1);
					// Value 1 is reported as UP for dispensers and droppers and as NONE for
					// hoppers.
					if (b.getType() == Material.DISPENSER || b.getType() == Material.DROPPER)
						facing = "UP";
					else
						facing = "NONE";
					break;
				case 1:
					b.setData((byte) 2);
					facing = "NORTH";
					break;
				case 2:
					b.setData((byte) 4);
					facing = "WEST";
					break;
				case 3:
					b.setData((byte) 5);
					facing = "EAST";
					break;
				case 4:
					b.setData((byte) 3);
					facing = "SOUTH";
					break;
				case 5:
					b.setData((byte) 0);
					facing = "DOWN";
					break;
				}
				String block = "Hopper";
				if (b.getType() == Material.DISPENSER)
					block = "Dispenser";
				else if (b.getType() == Material.DROPPER)
					block = "Dropper";

				p.sendMessage(ChatColor.GOLD + block + " is now facing " + ChatColor.WHITE + facing);
				
				// Cancelling stops the hit from going on to damage the block.
				event.setCancelled(true);
				return;
			} 
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cbreload")) {
			// Returning false makes Bukkit show the command's usage text.
			if (!sender.hasPermission("cb.reload"))
				return false;

			loadConfig();
			useSneaking = config.getBoolean("useSneaking", true);
			useMaterial = config.getString("useMaterial", "351:4").toUpperCase();
		}	
		else if (cmd.getName().equalsIgnoreCase("cbmaterial")){
			if (args.length == 1){
				if (!sender.hasPermission("cb.set.material"))
					return false;
				
				// Reloading first means the save below writes the file's current settings plus the
				// new material.
				loadConfig();
				String material = useMaterial;
				useMaterial = args[0];
				try {
					// Parses only to validate; on failure the old material is restored. Unlike the
					// config path, the argument is not upper-cased.
					getUseMaterialData();
				} catch (Exception e) {
					useMaterial = material;
					return false;
				}
				config.set("useMaterial", useMaterial);
				saveConfig();
			}
			else
				return false;
		}
		else 
			return false;
		
		return true;
	}

}
