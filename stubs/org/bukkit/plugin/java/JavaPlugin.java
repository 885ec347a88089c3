// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
  public final Map<String, Command> commands = new HashMap<>();
  public File file;
  private FileConfiguration config;

  public void onLoad()
  {
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public Command getCommand(String name)
  {
    return commands.get(name);
  }

  /**
   * Null until reloadConfig runs, where Bukkit loads on first call.
   */
  public FileConfiguration getConfig()
  {
    return config;
  }

  /**
   * Reads only the file, without Bukkit's defaults from the packaged config.yml.
   */
  public void reloadConfig()
  {
    config = new FileConfiguration();
    if (file.exists())
    {
      config.putAll(io(() -> new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8"))));
    }
  }

  public void saveDefaultConfig()
  {
    file.getParentFile().mkdirs();
    if (!file.exists())
    {
      io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()));
    }
  }

  public void saveConfig()
  {
    io(() -> Files.write(file.toPath(), new Yaml().dump(config).getBytes("UTF-8")));
  }

  private static <T> T io(Callable<T> call)
  {
    try
    {
      return call.call();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
