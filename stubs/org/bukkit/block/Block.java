// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * A class with a public type field, unlike Bukkit's interface.
 */
public class Block
{
  public Material type;

  public Material getType()
  {
    return type;
  }
}
