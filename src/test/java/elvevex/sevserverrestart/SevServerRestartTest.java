/*
 * Runs plugin.yml's plug-in on the stub server until it restarts, capturing standard output to
 * check each warning and its time.
 */
package elvevex.sevserverrestart;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SevServerRestartTest {
    @Test(timeout = 60000)
    public void restartsADayAfterEnable() throws Exception {
        String warning = "%s \u00A7cServer restarts in %s!\n";
        String expected = String.format(warning + warning + warning, "23:00:00", "1 hour",
                "23:50:00", "10 minutes", "23:55:00", "5 minutes");
        // Countdown from ten, e.g. seconds=10 gives 23:59:50 and "10 seconds".
        for (int seconds = 10; seconds > 0; seconds--) {
            expected += String.format(warning, "23:59:" + (60 - seconds), seconds + " seconds");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[0]);
        // A full day of ticks prints as 24:00:00, as hours never wrap.
        assertEquals(expected + "24:00:00 Restarting\n", out.toString("UTF-8"));
    }
}
