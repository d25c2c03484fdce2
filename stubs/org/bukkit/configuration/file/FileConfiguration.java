// Stand-in API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values;
	public void load(File file) throws IOException { values = new Yaml().load(Files.readString(file.toPath())); }
	public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(values)); }
	public boolean contains(String path) { return values.containsKey(path); }
	/**
	 * A non-boolean value throws here, whereas Bukkit returns the default.
	 */
	public boolean getBoolean(String path, boolean def) { return (Boolean) values.getOrDefault(path, def); }
	public String getString(String path, String def) { return String.valueOf(values.getOrDefault(path, def)); }
	public void set(String path, Object value) { values.put(path, value); }
}
