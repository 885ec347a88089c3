// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.TNTPrimed;

public class World
{
  // Primed TNT is the only entity here.
  public <T> T spawn(Location location, Class<T> type)
  {
    System.out.println("spawned TNTPrimed at y " + location.getY());
    return type.cast(new TNTPrimed());
  }
}
