// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Carries player and item, unlike Bukkit's abstract Event; Result lacks DEFAULT.
 */
public class Event
{
  public enum Result
  {
    DENY, ALLOW
  }

  public final Player player;
  public final ItemStack item;
  public boolean cancelled;
  public Result useItemInHand;

  public Event(Player player, ItemStack item)
  {
    this.player = player;
    this.item = item;
  }

  public Player getPlayer()
  {
    return player;
  }

  public void setCancelled(boolean cancelled)
  {
    this.cancelled = cancelled;
  }
}
