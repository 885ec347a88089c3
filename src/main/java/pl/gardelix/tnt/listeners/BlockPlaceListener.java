/*
 * Blocks placing the configured TNT as a block, so it can only be thrown through
 * PlayerInteractListener; TNT with any other name, or with no name, places normally.
 */
package pl.gardelix.tnt.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import pl.gardelix.tnt.data.yml.Config;
import pl.gardelix.tnt.utils.ChatUtil;

public class BlockPlaceListener implements Listener
{
  @EventHandler
  public void onPlace(final BlockPlaceEvent e)
  {
    final Player player = e.getPlayer();
    if (e.getBlock().getType().equals(Material.TNT))
    {
      // Plain TNT has no custom display name, so this check returns before equals would be called
      // on null.
      if (e.getItemInHand().getItemMeta().getDisplayName() == null)
      {
        return;
      }
      if (e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equals(ChatUtil.fixColor(Config.ITEM_NAME)))
      {
        e.setCancelled(true);
        player.sendMessage(ChatUtil.fixColor(Config.ITEM_USAGE_PLACE));
      }
    }
  }
}
