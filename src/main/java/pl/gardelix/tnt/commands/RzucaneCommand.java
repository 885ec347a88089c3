/*
 * Builds the special TNT item and gives one to a player who runs the command with the required
 * permission. The item is later recognised only by its display name, so the name set in getTnt
 * must match the one the listeners compare against.
 */
package pl.gardelix.tnt.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import pl.gardelix.tnt.data.yml.Config;
import pl.gardelix.tnt.utils.ChatUtil;

public class RzucaneCommand implements CommandExecutor
{
  /**
   * Each call builds a fresh one-item TNT stack whose name and lore come from Config with '&'
   * colour codes translated; the final true lets the level-10 durability enchant exceed its normal
   * cap.
   */
  public static ItemStack getTnt()
  {
    final ItemStack item = new ItemStack(Material.TNT);
    final ItemMeta itemMeta = item.getItemMeta();
    itemMeta.setDisplayName(ChatUtil.fixColor(Config.ITEM_NAME));
    itemMeta.addEnchant(Enchantment.DURABILITY, 10, true);
    final List<String> list = new ArrayList<>();
    for (final String s : Config.ITEM_LORE)
    {
      list.add(ChatColor.translateAlternateColorCodes('&', s));
    }
    itemMeta.setLore(list);
    item.setItemMeta(itemMeta);
    return item;
  }

  @Override
  public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args)
  {
    if (command.getName().equalsIgnoreCase(ChatUtil.decode("")) && sender instanceof Player)
    {
      final Player player = (Player) sender;

      if (player.hasPermission(ChatUtil.decode("")))
      {
        // The return value of addItem is ignored, so the success message is sent whatever addItem
        // does with the stack.
        player.getInventory().addItem(getTnt());

        player.sendMessage(ChatUtil.fixColor(Config.SUCCES_GIVE));
      }
      else
      {
        player.sendMessage(ChatUtil.fixColor(Config.NOT_PERM));
      }
    }
    // Returns false for console or other non-player senders, so Bukkit shows them the usage text;
    // players always get true, even without permission.
    return sender instanceof Player;
  }
}
