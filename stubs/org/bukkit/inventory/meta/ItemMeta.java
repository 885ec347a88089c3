// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta
{
  private String displayName;
  private List<String> lore;
  private final Map<Enchantment, Integer> enchants = new TreeMap<>();

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public void setLore(List<String> lore)
  {
    this.lore = lore;
  }

  /**
   * Returns nothing, where Bukkit reports a boolean.
   */
  public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction)
  {
    enchants.put(enchantment, level);
  }

  @Override
  public String toString()
  {
    return displayName + " " + lore + " " + enchants;
  }
}
