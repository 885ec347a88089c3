// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender
{
  public float yaw, pitch;
  private final String name;
  private final boolean op;
  private final PlayerInventory inventory = new PlayerInventory();

  public Player(String name, boolean op)
  {
    this.name = name;
    this.op = op;
  }

  /**
   * Ignores the name: every permission follows the op flag.
   */
  public boolean hasPermission(String permission)
  {
    return op;
  }

  public Location getLocation()
  {
    final Location location = new Location();
    location.yaw = yaw;
    location.pitch = pitch;
    return location;
  }

  public World getWorld()
  {
    return new World();
  }

  public PlayerInventory getInventory()
  {
    return inventory;
  }

  /**
   * The hand is always slot 0, not the selected slot.
   */
  public ItemStack getItemInHand()
  {
    return inventory.slots[0];
  }

  public void setItemInHand(ItemStack item)
  {
    inventory.slots[0] = item;
  }

  public void sendMessage(String message)
  {
    System.out.println("[" + name + "] " + message);
  }
}
