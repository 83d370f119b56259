/*
 * Runs the EnderPearl plugin in a server started by Main.start for each game version and checks it
 * through console lines and the printed log. Every test calls start first, which makes a fresh
 * plugins folder, points config at its EnderPearl/config.yml and clears the captured output. Then
 * run clears the output again, so each check sees only what its own lines printed. Teleports are
 * read from the log line "Steve teleported to x y z" and compared within 0.01. Saved settings are
 * checked by loading config.yml again.
 */
package talleNo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.bukkit.craftbukkit.Main;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server with the plugin, as README's start command does, and drives it by console lines. */
public class EnderPearlPluginTest {
    /**
     * Each looping test repeats its checks on both versions, with a fresh server and plugins
     * folder for each.
     */
    private static final String[] VERSIONS = {"1.8", "1.7"};
    /**
     * The three tokens are parsed as doubles, and find() stops at the first match, so when one run
     * prints several teleports only the first is checked.
     */
    private static final Pattern TELEPORTED = Pattern.compile("Steve teleported to (\\S+) (\\S+) (\\S+)");

    /**
     * JUnit gives each test an empty folder and deletes it afterwards; start takes a new subfolder
     * on every call, so the plugin writes its default config afresh for each version.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    /**
     * Everything the server prints lands here through an autoflushing PrintStream, so each line is
     * already in the buffer when run reads it.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;
    private File config;

    private String start(String version) throws Exception {
        final File plugins = folder.newFolder();
        config = new File(plugins, "EnderPearl/config.yml");
        output.reset();
        server = Main.start(version, plugins, new PrintStream(output, true, "UTF-8"));
        return output.toString("UTF-8");
    }

    /** Runs console lines and returns what they printed. */
    private String run(String... lines) throws Exception {
        // Without this reset, leftover output would break checks such as assertEquals("", ...).
        output.reset();
        for (String line : lines) {
            server.console(line);
        }
        return output.toString("UTF-8");
    }

    private void editConfig(String text, String replacement) throws Exception {
        // This is a plain text replace of every occurrence, not a regex, so replacing "true" with
        // "false" turns off every boolean in the file. It needs start first, and the plugin sees
        // the change only after "pearl reload".
        Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), UTF_8).replace(text, replacement).getBytes(UTF_8));
    }

    private static void assertTeleported(String printed, double x, double y, double z) {
        final Matcher teleported = TELEPORTED.matcher(printed);
        assertTrue(printed, teleported.find());
        assertEquals(x, Double.parseDouble(teleported.group(1)), 0.01);
        assertEquals(y, Double.parseDouble(teleported.group(2)), 0.01);
        assertEquals(z, Double.parseDouble(teleported.group(3)), 0.01);
    }

    @Test
    public void enablesWithTheDefaultConfigAndThrowsItsOwnPearlOnEachVersion() throws Exception {
        for (String version : VERSIONS) {
            assertTrue(start(version).contains("[EnderPearl] Pearl throw listener for Minecraft " + version));
            try (InputStream defaults = getClass().getResourceAsStream("/config.yml"); Scanner scanner = new Scanner(defaults, "UTF-8")) {
                // With the "\\A" delimiter the first token is the whole resource, so the config
                // written on enable must match the bundled /config.yml exactly.
                assertEquals(scanner.useDelimiter("\\A").next(), new String(Files.readAllBytes(config.toPath()), UTF_8));
            }
            // only the plugin's pearl teleports: the stand-in's own ends on a hit
            assertTeleported(run("join Steve", "throw Steve 3 63 0"), 2.5, 64.47, 0.5);
        }
    }

    @Test
    public void pearlListsTheSettingsAndRefusesPlayersWithoutPermission() throws Exception {
        start("1.8");
        final String listing = run("pearl");
        for (String setting : new String[] {"Fence fix", "Slab fix", "Anti-glitch", "Cooldown"}) {
            assertTrue(listing, listing.contains("\u00a77" + setting + ": \u00a7atrue"));
        }
        // The console sender may do anything, but Steve, reached through "as", lacks the
        // permission, so the listing and the saved file both keep fence-fix true.
        assertTrue(run("join Steve", "as Steve pearl fence false").contains("[Steve] \u00a7cYou do not have permission to do that."));
        assertTrue(run("pearl").contains("Fence fix: \u00a7atrue"));
        assertTrue(Configuration.load(config).getBoolean("fence-fix"));
    }

    @Test
    public void pearlSwitchesEachSettingAndSavesIt() throws Exception {
        start("1.8");
        final String[][] settings = {{"fence", "fence-fix", "Fence fix"}, {"slab", "slab-fix", "Slab fix"},
                {"antiglitch", "anti-glitch.enabled", "Anti-glitch"}, {"cooldown", "cooldown.enabled", "Cooldown"}};
        for (String[] setting : settings) {
            // The reply echoes the argument upper-cased, e.g. "antiglitch" as "ANTIGLITCH".
            assertTrue(run("pearl " + setting[0] + " false").contains("Set \u00a7a" + setting[0].toUpperCase() + "\u00a77 to \u00a7afalse"));
            assertTrue(run("pearl").contains(setting[2] + ": \u00a7afalse"));
            assertFalse(setting[1], Configuration.load(config).getBoolean(setting[1]));
        }
    }

    @Test
    public void reloadTakesInTheConfigChangedOnDisk() throws Exception {
        start("1.8");
        editConfig("true", "false");
        assertTrue(run("pearl reload").contains("\u00a7aConfiguration reloaded."));
        final String listing = run("pearl");
        for (String setting : new String[] {"Fence fix", "Slab fix", "Anti-glitch", "Cooldown"}) {
            assertTrue(listing, listing.contains(setting + ": \u00a7afalse"));
        }
    }

    @Test
    public void throwTakesAPearlAndTeleportsCentredWithDamage() throws Exception {
        for (String version : VERSIONS) {
            start(version);
            // Cooldown goes off first so the throws that follow are not refused. Steve starts with
            // 16 pearls and 20 health, so one throw leaves 15 pearls and 15.0 health, a 5 point
            // hit.
            final String thrown = run("join Steve", "join Alex creative", "pearl cooldown false", "throw Steve 3 63 0", "player Steve");
            assertTeleported(thrown, 2.5, 64.47, 0.5);
            assertTrue(thrown, thrown.contains("Steve health 15.0") && thrown.contains("holding 15 ENDER_PEARL"));
            // Fifteen more throws spend the rest, after which a further throw prints nothing;
            // Alex, in creative, also prints nothing and keeps 16.
            for (int left = 15; left > 0; left--) {
                run("throw Steve 3 63 0");
            }
            assertTrue(run("player Steve").contains("holding 1 AIR"));
            assertEquals("", run("throw Steve 3 63 0"));
            assertEquals("", run("throw Alex 3 63 0"));
            assertTrue(run("player Alex").contains("holding 16 ENDER_PEARL"));
        }
    }

    @Test
    public void cooldownRefusesASecondThrowUntilItIsOff() throws Exception {
        for (String version : VERSIONS) {
            start(version);
            run("join Steve", "throw Steve 3 63 0");
            // The first throw started the cooldown, so the refusal reports 14.x or 15.x seconds
            // left and keeps the pearl, leaving 15.
            final String refused = run("throw Steve 3 63 0", "player Steve");
            assertFalse(refused, refused.contains("teleported"));
            assertTrue(refused, Pattern.compile("\\[Steve\\] \u00a7cYou can throw another ender pearl in 1[45]\\.\\d+ seconds").matcher(refused).find());
            assertTrue(refused, refused.contains("holding 15 ENDER_PEARL"));
            assertTrue(run("pearl cooldown false", "throw Steve 3 63 0").contains("teleported"));
        }
    }

    @Test
    public void antiGlitchCancelsLandingsInPanesAndFenceCells() throws Exception {
        start("1.8");
        // After the reload the plugin runs "kick %player%" on each cancel; the server has no kick
        // command, so "Unknown command: kick Steve" shows that it ran with the name filled in.
        editConfig("commands: []", "commands: ['kick %player%']");
        // A pane lies beside the first target, and an open gate (data 4) at 0 65 2 sits in front
        // of stone at 0 65 3, so the second pearl stops in the gate's cell.
        run("pearl reload", "pearl cooldown false", "join Steve", "setblock 2 64 0 thin_glass", "setblock 0 65 2 fence_gate 4", "setblock 0 65 3 stone");
        for (String target : new String[] {"3 63 0", "0 65 3"}) {
            final String cancelled = run("throw Steve " + target, "player Steve");
            assertFalse(cancelled, cancelled.contains("teleported"));
            assertTrue(cancelled, cancelled.contains("[Steve] \u00a7cYour ender pearl cannot land there."));
            assertTrue(cancelled, cancelled.contains("Unknown command: kick Steve"));
            assertTrue(cancelled, cancelled.contains("holding 16 ENDER_PEARL"));
        }
        // off, the listener neither cancels nor centres
        assertTeleported(run("pearl antiglitch false", "throw Steve 3 63 0"), 2.13, 64.47, 0.5);
    }

    @Test
    public void fixesLiftThePlayerOverFencesAndSlabsAndOpenGatesLetPearlsThrough() throws Exception {
        for (String version : VERSIONS) {
            start(version);
            run("join Steve", "pearl cooldown false");
            // The slab row overwrites the fence at 0 64 0, and a fix stays off once turned off.
            // Moving back to 0.5 70 0.5 makes the throws alike, so the landing height changes only
            // with the fix: 65 on, 65.62 off.
            for (String[] fix : new String[][] {{"fence", "fence"}, {"step", "slab"}}) {
                run("setblock 0 64 0 " + fix[0]);
                // thrown straight down, the pearl comes down in the stone at y 63
                assertTeleported(run("tp Steve 0.5 70 0.5", "throw Steve 0 64 0"), 0.5, 65, 0.5);
                run("pearl " + fix[1] + " false");
                assertTeleported(run("tp Steve 0.5 70 0.5", "throw Steve 0 64 0"), 0.5, 65.62, 0.5);
            }
            // The target is stone at 0 65 5 behind the gate. With data 4 the pearl passes the gate
            // and lands at z 4.5; with data 0 it stops at z 1.5.
            run("tp Steve 0.5 64 0.5", "setblock 0 65 5 stone", "setblock 0 65 2 fence_gate 4");
            assertTeleported(run("throw Steve 0 65 5"), 0.5, 65.52, 4.5);
            run("tp Steve 0.5 64 0.5", "setblock 0 65 2 fence_gate 0");
            assertTeleported(run("throw Steve 0 65 5"), 0.5, 65.6, 1.5);
        }
    }
}
