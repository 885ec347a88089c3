// Bukkit stand-in.
package org.bukkit;

/**
 * A plain class here, unlike Bukkit's enum.
 */
public class ChatColor
{
  public static String translateAlternateColorCodes(char code, String text)
  {
    return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
  }
}
