// Stand-in API.
package org.bukkit.configuration.file;

/**
 * Empty here, while Bukkit's version reads and writes YAML.
 */
public class YamlConfiguration extends FileConfiguration {}
