/*
 * Turns a right-click with the configured TNT into a thrown primed TNT, with a cooldown for each
 * player. The static players list holds everyone still on cooldown. A player is added on a throw
 * and removed by a delayed task ITEM_TIME_USAGE * 20 ticks later. TNT with a different custom name
 * has its interaction cancelled. Unnamed TNT, and left-clicks with the configured TNT, are left
 * alone.
 */
package pl.gardelix.tnt.listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import pl.gardelix.tnt.Main;
import pl.gardelix.tnt.data.yml.Config;
import pl.gardelix.tnt.utils.ChatUtil;
import pl.gardelix.tnt.utils.TimeUtil;

public class PlayerInteractListener implements Listener
{
  @EventHandler
  public void onPlayerInteract(final PlayerInteractEvent e)
  {
    final Player player = e.getPlayer();
    if (e.getMaterial() != Material.TNT)
    {
      return;
    }
    // getMaterial is TNT only when an item is held, so getItem is not null here; unnamed TNT
    // returns without touching the event.
    if (e.getItem().getItemMeta().getDisplayName() == null)
    {
      return;
    }
    if (e.getItem().getItemMeta().getDisplayName().equals(ChatUtil.fixColor(Config.ITEM_NAME)))
    {
      if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
      {
        // While on cooldown the use is denied, and the placeholder in the message is replaced with
        // the full configured seconds, not the time left.
        if (players.contains(player))
        {
          e.setUseItemInHand(Event.Result.DENY);
          e.getPlayer().sendMessage(
              ChatUtil.fixColor(Config.ITEM_USAGE_TIME.replace(ChatUtil.decode(""), Integer.toString(Config.ITEM_TIME_USAGE))));
          return;
        }
        players.add(player);
        final long time = TimeUtil.SECOND.getTime(Config.ITEM_TIME_USAGE);
        final Location location = player.getLocation();
        // Spawns one block above the feet and launches along the look direction; the direction is
        // a unit vector, so the starting speed is 1.1 blocks per tick.
        location.setY(location.getY() + 1);
        player.getWorld().spawn(location, TNTPrimed.class).setVelocity(player.getLocation().getDirection()
            .multiply(1.1d));
        // Uses up one item: a stack of 3 becomes 2, and a stack of 1 is cleared by setting the
        // hand to null.
        if (player.getItemInHand().getAmount() > 1)
        {
          player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
        }
        else
        {
          player.setItemInHand(null);
        }
        // Runs on the main thread after ITEM_TIME_USAGE * 20 ticks, for example 10 seconds gives
        // 200 ticks; the 20L literal makes the product a long.
        Bukkit.getServer().getScheduler()
            .scheduleSyncDelayedTask(Main.getPlugin(), new Runnable()
            {
              @Override
              public void run()
              {
                players.remove(e.getPlayer());
                e.setUseItemInHand(Event.Result.ALLOW);
              }
            }, Config.ITEM_TIME_USAGE * 20L);
        return;
      }
    }
    else
    {
      e.setCancelled(true);
    }
  }
  /**
   * Shared by all listener instances; it is touched only by the event handler and the sync task,
   * which both run on the main server thread, and contains scans it linearly.
   */
  private static List<Player> players = new ArrayList<>();
}
