// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object>
{
  /**
   * Paths are flat keys, without Bukkit's dot nesting.
   */
  public void set(String path, Object value)
  {
    put(path, value);
  }

  public boolean isSet(String path)
  {
    return containsKey(path);
  }
}
