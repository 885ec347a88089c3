/*
 * Drives the throwable TNT plugin through the stub server's console and checks everything it
 * prints. Each test starts a fresh server over a temporary plugins folder, and console() runs its
 * lines in order and returns only their output. Expected text is built from GIVEN, the held item
 * (its amount, then TNT) and the stub's cancelled, denied and placed markers.
 */
package pl.gardelix.tnt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pl.gardelix.tnt.data.yml.Config;

class TntTest
{
  static final String GIVEN = "[a] §aOtrzymałeś rzucane TNT!\n";
  /**
   * Matches ItemStack.toString after the amount: the type, display name, lore list, then
   * enchantments.
   */
  static final String TNT = " TNT §c§lRzucane TNT [§7Kliknij prawym przyciskiem, §7aby rzucić TNT] {DURABILITY=10}\n";
  final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  Server server;

  @TempDir
  File plugins;

  @BeforeEach
  void start() throws Exception
  {
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    server = new Server(plugins);
  }

  String console(final String... lines) throws Exception
  {
    printed.reset();
    for (final String line : lines)
    {
      server.run(line);
    }
    return printed.toString("UTF-8");
  }

  @Test
  void startWritesTheShippedConfigAndARestartReadsItsEdits() throws Exception
  {
    assertEquals(GIVEN + "1" + TNT, console("join a op", "a /", "a hand"));
    Files.write(new File(plugins, "RzucaneTNT/config.yml").toPath(), "item_name: Inne\nitem_time_usage: x\nitem_usage_place: P".getBytes());
    // Rebuilding the server over the same folder acts as a restart that reads the edited file.
    start();
    assertEquals(GIVEN + "1" + TNT.replace("§c§lRzucane TNT", "Inne") + "[a] P\ncancelled\n",
        console("join a op", "a /", "a hand", "a place"));
  }

  @Test
  void commandGivesTheNamedTntToAnOperatorOnly() throws Exception
  {
    assertEquals(GIVEN + GIVEN + "2" + TNT + "[b] §cNie masz uprawnień!\nnull\n",
        console("join a op", "a /", "a /", "a hand", "join b", "b /", "b hand"));
  }

  @Test
  void rightClickThrowsTheNamedTntThenWaitsForTheCooldown() throws Exception
  {
    // At yaw 0, pitch 0 the throw goes along z, and 1 × 1.1 gives 1.10. At yaw 90, pitch -30 the
    // direction is (-0.87, 0.5, 0), and times 1.1 that gives -0.95 and 0.55. Both spawn one above
    // the stub's y 64.
    assertEquals(GIVEN + GIVEN + "spawned TNTPrimed at y 65.0\nvelocity (0.00, 0.00, 1.10)\n1" + TNT + "[a] 10\ndenied\n"
        + "spawned TNTPrimed at y 65.0\nvelocity (-0.95, 0.55, 0.00)\nnull\n",
        console("join a op", "a /", "a /", "a right", "a hand", "a right", "wait 10", "a look 90 -30", "a right", "a hand"));
  }

  @Test
  void theNamedTntIsNotPlacedAPlainOneIs() throws Exception
  {
    assertEquals(GIVEN + "[a] §cTego TNT nie można postawić!\ncancelled\nplaced\n",
        console("join a op", "a /", "a place", "join b", "give b 1", "b place"));
  }

  @Test
  void otherItemsAndClicksAreLeftAloneAndDisablingKeepsTheCooldown() throws Exception
  {
    assertEquals(GIVEN + GIVEN, console("join c op", "c right", "give c 1", "c right", "join a op", "a /", "a /", "a left"));
    console("a right");
    server.plugin.onDisable();
    // Ten seconds after onDisable the click is still denied, so the cooldown outlives disabling.
    assertEquals("[a] 10\ndenied\n", console("wait 10", "a right"));
    Config.ITEM_NAME = "&eInne";
    assertEquals("cancelled\n", console("a right"));
  }
}
