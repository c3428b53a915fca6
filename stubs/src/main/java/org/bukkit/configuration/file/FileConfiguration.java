// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (InputStream in = Files.newInputStream(file.toPath())) {
				Map<String, Object> read = new Yaml().load(in);
				if (read != null)
					values.putAll(read);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		// A value that is not a number gives 0 here; Bukkit falls back to the default.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Returns nothing, while Bukkit returns the options for chaining.
	 */
	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	// Writes the values, and first copies in the defaults for any key they lack when copyDefaults is set.
	public void save() {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
