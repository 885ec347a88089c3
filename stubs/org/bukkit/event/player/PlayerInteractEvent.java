// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event
{
  private final Action action;

  public PlayerInteractEvent(Player player, Action action, ItemStack item)
  {
    super(player, item);
    this.action = action;
  }

  public Action getAction()
  {
    return action;
  }

  public ItemStack getItem()
  {
    return item;
  }

  public Material getMaterial()
  {
    return item == null ? Material.AIR : item.getType();
  }

  /**
   * Cancelling never sets this here, unlike Bukkit, where cancelling also denies the item.
   */
  public void setUseItemInHand(Result useItemInHand)
  {
    this.useItemInHand = useItemInHand;
  }
}
