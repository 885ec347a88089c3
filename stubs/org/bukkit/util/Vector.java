// Bukkit stand-in.
package org.bukkit.util;

import java.util.Locale;

public class Vector
{
  private final double[] xyz;

  public Vector(double... xyz)
  {
    this.xyz = xyz;
  }

  public Vector multiply(double factor)
  {
    for (int i = 0; i < 3; i++)
    {
      xyz[i] *= factor;
    }
    return this;
  }

  @Override
  public String toString()
  {
    // Two decimals, unlike Bukkit's plain x,y,z text.
    return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", xyz[0] + 0, xyz[1] + 0, xyz[2] + 0);
  }
}
