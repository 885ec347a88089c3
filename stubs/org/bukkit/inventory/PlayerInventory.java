// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory
{
  public final ItemStack[] slots = new ItemStack[36];

  // Stacks onto a like item, else fills the first empty slot: slot 0 is the hand.
  public void addItem(ItemStack item)
  {
    int empty = -1;
    for (int i = slots.length - 1; i >= 0; i--)
    {
      if (slots[i] == null)
      {
        empty = i;
      }
      else if (slots[i].kind().equals(item.kind()))
      {
        // Stacks grow without Bukkit's maximum stack size.
        slots[i].setAmount(slots[i].getAmount() + item.getAmount());
        return;
      }
    }
    slots[empty] = item;
  }
}
