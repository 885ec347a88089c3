// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

/**
 * A class whose setVelocity only prints, unlike Bukkit's interface.
 */
public class TNTPrimed
{
  public void setVelocity(Vector velocity)
  {
    System.out.println("velocity " + velocity);
  }
}
