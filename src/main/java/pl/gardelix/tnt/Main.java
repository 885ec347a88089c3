/*
 * Plugin entry point that stores its instance during load, then on enable loads settings, binds
 * the give command and registers the place and interact listeners; on disable it cancels scheduled
 * tasks.
 */
package pl.gardelix.tnt;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.gardelix.tnt.commands.RzucaneCommand;
import pl.gardelix.tnt.data.yml.Config;
import pl.gardelix.tnt.listeners.BlockPlaceListener;
import pl.gardelix.tnt.listeners.PlayerInteractListener;
import pl.gardelix.tnt.utils.ChatUtil;

public class Main extends JavaPlugin
{
  private static Main instance;

  @Override
  public void onLoad()
  {
    // Set in onLoad, which runs before onEnable, so Config calls made during enable can already
    // reach getPlugin().
    instance = this;
  }

  public static Main getPlugin()
  {
    return instance;
  }

  @Override
  public void onEnable()
  {
    Config.reloadConfig();

    getCommand(ChatUtil.decode("")).setExecutor(new RzucaneCommand());

    Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), this);
    Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), this);
  }

  @Override
  public void onDisable()
  {
    // Drops any cooldown-reset tasks from PlayerInteractListener that are still waiting to run.
    Bukkit.getScheduler().cancelAllTasks();
  }
}
