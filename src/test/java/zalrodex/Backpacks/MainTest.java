/*
 * Drives the example server in the stubs with scripted console lines and compares everything it
 * prints with the expected chat text. play feeds the lines in as standard input, captures standard
 * output and hands back what was printed. Each scenario begins with /backpack so that a backpack
 * sits in Steve's main hand, where the later click, put, close and look lines find it.
 */
package zalrodex.Backpacks;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Example;
import org.junit.Test;

public class MainTest {

    private static final String DELIVERED = "Steve: §aDelivered your backpack!\n";
    private static final String OPENED = "Steve: BLOCK_CHEST_OPEN\n";

    // What the example server prints for these lines.
    private static String play(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        try { Example.main(new String[0]); } finally { System.setOut(out); }
        return printed.toString(UTF_8);
    }

    @Test
    public void backpackCommandDeliversAnEmptyBackpackToPlayersOnly() throws Exception {
        assertEquals(DELIVERED + "§dSteve§d's Backpack [§70 items]\n", play("/backpack", "look"));
        // The sender is not a Player and fails the test on any message, so the command must return
        // true while sending nothing.
        assertTrue(new Main().onCommand(message -> fail(message), () -> "backpack", "backpack", new String[0]));
    }

    @Test
    public void onlyARightClickWithTheMainHandOpensTheBackpack() throws Exception {
        // Of these four clicks only RIGHT_CLICK_BLOCK with HAND prints OPENED; both left clicks
        // and the off-hand right click print nothing.
        assertEquals(DELIVERED + OPENED, play("/backpack", "click LEFT_CLICK_AIR HAND", "click LEFT_CLICK_BLOCK HAND",
                "click RIGHT_CLICK_AIR OFF_HAND", "click RIGHT_CLICK_BLOCK HAND"));
    }

    @Test
    public void closingStoresTheSlotsThatReopeningLoads() throws Exception {
        // Slot 0 gets 16 stone before the first close, and look reports 1 item. The second round
        // puts nothing, yet still shows 1 item, so reopening must have loaded the stored stone.
        String saved = "Steve: BLOCK_CHEST_CLOSE\n§dSteve§d's Backpack [§71 items]\n";
        assertEquals(DELIVERED + OPENED + saved + OPENED + saved, play("/backpack", "click RIGHT_CLICK_AIR HAND",
                "put 0 STONE 16", "close", "look", "click RIGHT_CLICK_AIR HAND", "close", "look"));
    }
}
