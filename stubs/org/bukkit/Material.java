// Stand-in API.
package org.bukkit;

public enum Material { STONE, DISPENSER, DROPPER, HOPPER }
