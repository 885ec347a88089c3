// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event
{
  private final Block block = new Block();

  public BlockPlaceEvent(Player player, ItemStack item)
  {
    super(player, item);
    // The block only mirrors the held item's type.
    block.type = item.getType();
  }

  public Block getBlock()
  {
    return block;
  }

  public ItemStack getItemInHand()
  {
    return item;
  }
}
