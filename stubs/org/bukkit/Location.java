// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
  /**
   * Only y is kept, unlike Bukkit's full position.
   */
  public double y = 64;
  public float yaw, pitch;

  public double getY()
  {
    return y;
  }

  public void setY(double y)
  {
    this.y = y;
  }

  public Vector getDirection()
  {
    final double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
    return new Vector(-Math.cos(pitch) * Math.sin(yaw), -Math.sin(pitch), Math.cos(pitch) * Math.cos(yaw));
  }
}
