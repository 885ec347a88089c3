/*
 * Scales a unit count to milliseconds; SECOND turns 3 into 3000.
 */
package pl.gardelix.tnt.utils;

public enum TimeUtil
{
  SECOND(1000L);

  private final long millis;

  TimeUtil(final long millis)
  {
    this.millis = millis;
  }

  public long getTime(final int amount)
  {
    return this.millis * amount;
  }
}
