// Stand-in API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

public class Player extends Entity implements CommandSender {
	public boolean op = true, sneaking;
	public ItemStack hand = new ItemStack(new MaterialData(0));
	/**
	 * Every permission follows op, whereas Bukkit checks each one.
	 */
	public boolean hasPermission(String name) { return op; }
	public boolean isSneaking() { return sneaking; }
	public ItemStack getItemInHand() { return hand; }
	public void sendMessage(String message) { System.out.println(message); }
}
