// Bukkit stand-in: the server, its scheduler and plugin manager, and a console (README.md).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public final JavaPlugin plugin;
  private final Map<String, Player> players = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();
  private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
  private long ticks;

  public Server(File plugins) throws Exception
  {
    // Each new Server replaces the static one, where Bukkit refuses to redefine its server.
    Bukkit.server = this;
    final Map<String, Map<String, ?>> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName(yml.get("main") + "").newInstance();
    plugin.file = new File(plugins, yml.get("name") + "/config.yml");
    for (final String name : yml.get("commands").keySet())
    {
      plugin.commands.put(name, new Command(name));
    }
    plugin.onLoad();
    plugin.onEnable();
  }

  public Server getScheduler()
  {
    return this;
  }

  /**
   * Tasks are keyed by Runnable, so rescheduling one moves it, where Bukkit adds a second task and
   * returns an id.
   */
  public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay)
  {
    tasks.put(task, ticks + delay);
  }

  public void cancelAllTasks()
  {
    tasks.clear();
  }

  public void registerEvents(Listener listener, JavaPlugin plugin)
  {
    listeners.add(listener);
  }

  public void run(String line) throws Exception
  {
    final String[] words = line.split(" ");
    final Player player = players.get(words[0]);
    if (words[0].equals("join"))
    {
      players.put(words[1], new Player(words[1], line.endsWith(" op")));
    }
    else if (words[0].equals("give"))
    {
      final ItemStack item = new ItemStack(Material.TNT);
      item.setAmount(Integer.parseInt(words[2]));
      players.get(words[1]).getInventory().addItem(item);
    }
    else if (words[0].equals("wait"))
    {
      for (final long end = ticks + Long.parseLong(words[1]) * 20; ticks < end;)
      {
        ticks++;
        for (final Runnable task : new ArrayList<>(tasks.keySet()))
        {
          if (tasks.get(task) <= ticks)
          {
            tasks.remove(task);
            task.run();
          }
        }
      }
    }
    else if (words[1].startsWith("/"))
    {
      final Command command = plugin.getCommand(words[1].substring(1));
      command.executor.onCommand(player, command, command.name, Arrays.copyOfRange(words, 2, words.length));
    }
    else if (words[1].equals("look"))
    {
      player.yaw = Float.parseFloat(words[2]);
      player.pitch = Float.parseFloat(words[3]);
    }
    else if (words[1].equals("hand"))
    {
      System.out.println(player.getItemInHand());
    }
    else
    {
      final ItemStack hand = player.getItemInHand();
      final Event event = words[1].equals("place") ? new BlockPlaceEvent(player, hand)
          : new PlayerInteractEvent(player, words[1].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR, hand);
      // Handlers run in registration order, ignoring Bukkit's priorities and ignoreCancelled.
      for (final Listener listener : listeners)
      {
        for (final Method method : listener.getClass().getMethods())
        {
          if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
          {
            method.invoke(listener, event);
          }
        }
      }
      System.out.print(event.cancelled ? "cancelled\n" : event instanceof BlockPlaceEvent ? "placed\n"
          : event.useItemInHand == Event.Result.DENY ? "denied\n" : "");
    }
  }

  public static void main(String[] args) throws Exception
  {
    final Server server = new Server(new File("plugins"));
    final Scanner in = new Scanner(System.in);
    for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
    {
      server.run(line);
    }
    server.plugin.onDisable();
  }
}
