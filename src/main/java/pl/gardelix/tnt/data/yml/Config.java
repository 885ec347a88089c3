/*
 * Keeps plugin settings as public static fields and mirrors them to the plugin's YAML config by
 * reflection. Each field maps to a key built from a fixed prefix plus the field's lowercased name
 * with one substring replaced. loadConfig copies keys that are set into the fields. saveConfig
 * writes every field back, and reloadConfig runs both in that order, so missing keys are filled
 * from the initial values below.
 */
package pl.gardelix.tnt.data.yml;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

import pl.gardelix.tnt.Main;
import pl.gardelix.tnt.utils.ChatUtil;

public class Config
{
  public static String NOT_PERM = "";
  public static String SUCCES_GIVE = "";
  public static List<String> ITEM_LORE = Arrays.asList(ChatUtil.decode(""), ChatUtil.decode(""));
  public static String ITEM_NAME = "";
  /**
   * Cooldown in seconds; PlayerInteractListener multiplies it by 20 to get the delay in ticks.
   */
  public static int ITEM_TIME_USAGE = 10;
  public static String ITEM_USAGE_PLACE = "";
  public static String ITEM_USAGE_TIME = "";
  public static String ITEM_USAGE_SUCCES = "";

  public static void saveConfig()
  {
    try
    {
      final FileConfiguration config = Main.getPlugin().getConfig();
      // getFields returns only public fields, so every public field added to this class becomes a
      // config key.
      for (final Field field : Config.class.getFields())
      {
        config.set(
            ChatUtil.decode("") + field.getName().toLowerCase().replace(ChatUtil.decode(""), ChatUtil.decode("")),
            field.get(null));
      }
      Main.getPlugin().saveConfig();
    }
    catch (final Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void loadConfig()
  {
    try
    {
      Main.getPlugin().saveDefaultConfig();
      final FileConfiguration config = Main.getPlugin().getConfig();
      for (final Field field : Config.class.getFields())
      {
        if (config.isSet(ChatUtil.decode("") + field.getName().toLowerCase().replace(ChatUtil.decode(""), ChatUtil.decode(""))))
        {
          try
          {
            // The stored value must match the field type; a mismatch makes Field.set throw
            // IllegalArgumentException, which is logged and leaves that field unchanged while the
            // loop goes on to the next field.
            field.set(null, config.get(ChatUtil.decode("")
                + field.getName().toLowerCase().replace(ChatUtil.decode(""), ChatUtil.decode(""))));
          }
          catch (final IllegalArgumentException ex)
          {
            ex.printStackTrace();
          }
        }
      }
    }
    catch (final Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void reloadConfig()
  {
    Main.getPlugin().saveDefaultConfig();
    // Re-reads the file from disk before loadConfig, so edits made while the server is running are
    // picked up.
    Main.getPlugin().reloadConfig();
    loadConfig();
    saveConfig();
  }
}
