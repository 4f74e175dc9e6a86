/*
 * Runs the plugin end to end: each test feeds StandInServer console lines that join players, grant
 * permissions, chat, move and hit blocks, then checks what the in-memory console shows. The three
 * static lists cleared in start() belong to plugin classes and outlive a test, so without clearing
 * them, entries from one test would carry into the next. run() empties the buffer before its
 * lines, so each result holds only their output.
 */
package me.mike3132.lunarclientutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.mike3132.lunarclientutils.Commnds.LunarCommand;
import me.mike3132.lunarclientutils.EventHandler.BhopEvent;
import me.mike3132.lunarclientutils.EventHandler.WelcomeCommandEvents;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Each test starts the plugin in the stand-in server in a fresh folder and types console lines. */
class LunarClientUtilsTest {
    private static final String PREFIX = "[LunarClientUtils] ";
    private static final String ABOUT = "LunarClientUtils - tools for players on Lunar Client";
    @TempDir
    Path folder;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        LunarCommand.onlinePlayer.clear();
        WelcomeCommandEvents.newPlayer.clear();
        BhopEvent.bhopList.clear();
        server = new StandInServer(folder.toFile(), new PrintStream(console, true));
        server.start();
    }

    /** What the console shows for these lines. */
    private String run(String... lines) {
        console.reset();
        for (String line : lines) server.line(line);
        return console.toString();
    }

    private static void assertShows(String out, String... expected) {
        // The whole output is the failure message, so a failed check prints what the console
        // showed.
        for (String text : expected) assertTrue(out.contains(text), out);
    }

    @Test
    void startWritesConfigAndRegistersTheCommandsAndStopSaysDisabled() {
        assertShows(console.toString(), "LunarclientUtils Enabled");
        assertTrue(Files.exists(folder.resolve("plugins/LunarClientUtils/config.yml")));
        String out = run("lunar", "welcome", "bhop", "lunarutils");
        // Splitting on the phrase gives one piece more than its count, so three of the four
        // commands refuse the console while lunarutils answers it with its command list.
        assertEquals(3, out.split("must be a player").length - 1, out);
        assertShows(out, PREFIX + "Commands: /lunarutils reload");
        server.stop();
        assertTrue(console.toString().endsWith("LunarClientUtils Disabled\n"));
    }

    @Test
    void lunarShowsHintsAndOnlinePlayersAndAboutOffLunarClient() {
        String out = run("join Alex lunar", "join Bob", "Alex: /lunar", "Alex: /lunar online", "Bob: /lunar online");
        assertShows(out, "to Alex: " + PREFIX + "Please use /lunar online", "to Alex: " + PREFIX + "Players online: 2",
                "to Bob: " + ABOUT + "\nto Bob: " + PREFIX + "Players online: 2");
        assertFalse(out.contains("to Alex: " + ABOUT), out);
    }

    @Test
    void staffModulesOnlyForHoldersAndOffOnQuit() {
        // Bob types Staff with a capital and is still refused for lacking the permission.
        String out = run("join Alex lunar", "join Bob lunar", "perm Alex LunarUtils.Staff", "Alex: /lunar staff", "Bob: /lunar Staff");
        assertShows(out, "to Alex: " + PREFIX + "Staff modules enabled\nstaff modules on for Alex",
                "to Bob: " + PREFIX + "You do not have permission to do that");
        assertFalse(out.contains("on for Bob"), out);
        // The off line comes from LunarClientAPI, which prints only for players still on its
        // channel; StandInServer.quit fires the quit event before clearing the channels, so that
        // order matters.
        assertShows(run("quit Alex"), "staff modules off for Alex");
    }

    @Test
    void welcomeRewardsOnceForFirstJoinsAndOnlyOnLunarClient() {
        // On Alex's first join joins is 1, so hasPlayedBefore is false, and Alex's /welcome greets
        // in chat and has the console give a diamond.
        assertShows(run("join Alex lunar", "join Bob", "Alex: /welcome", "Bob: /welcome"),
                "<Alex> Welcome to the server!\nConsole issued command: give Alex diamond 1",
                "to Bob: " + PREFIX + "You must be on Lunar Client");
        String out = run("quit Alex", "join Alex lunar", "Alex: /welcome");
        assertShows(out, "to Alex: " + PREFIX + "There are no new players to welcome");
        assertFalse(out.contains("give"), out);
    }

    @Test
    void lunarUtilsReloadsAndTestsForAdminsAndShowsAboutToOthers() throws Exception {
        assertShows(run("join Alex", "perm Alex LunarUtils.Admin", "join Bob", "Alex: /lunarutils test", "Bob: /lunarutils reload"),
                "Console issued command: give Alex diamond 1", "to Bob: " + PREFIX + ABOUT);
        // From the console %player_name% stays as typed, since the console is no Player.
        assertShows(run("lunarutils test"), "Console issued command: give %player_name%", "Test Passed");
        Path config = folder.resolve("plugins/LunarClientUtils/config.yml");
        // The file holds only Prefix; reloadConfig lays it over the bundled defaults, and &5
        // becomes §5, which show() strips, so the console reads Edited>.
        Files.writeString(config, "Prefix: '&5Edited> '\n");
        assertShows(run("lunarutils reload"), "Edited> WARNING");
        Files.delete(config);
        // With the file deleted, the reload writes the bundled config.yml back, as its WelcomeGive
        // key shows.
        run("lunarutils reload");
        assertShows(Files.readString(config), "WelcomeGive");
    }

    @Test
    void bhopTogglesAndPushesJumpsAlongTheWayThePlayerFacesOnlyForLunarHolders() {
        // Spawn is 0 64 0, so the first move is level and pushes nothing; the second rises to 65
        // with yaw 90, whose direction (-1, 0, about 6e-17) times 0.8 with y set to 0.42 prints
        // (-0.80, 0.42, 0.00).
        String out = run("join Alex lunar", "perm Alex LunarUtils.Bhop", "Alex: /bhop", "move Alex 0 64 1 0 0", "move Alex 0 65 1 90 0");
        assertShows(out, "to Alex: " + PREFIX + "Bunny hop enabled\nto Alex: /bhop\nAlex velocity (-0.80, 0.42, 0.00)\n");
        assertEquals(1, out.split("velocity").length - 1, out);
        out = run("Alex: /bhop", "move Alex 0 66 1 0 0");
        assertShows(out, "to Alex: " + PREFIX + "Bunny hop disabled");
        assertFalse(out.contains("velocity"), out);
        // Bob holds the permission but is off Lunar Client, and Cy is the reverse; moves with
        // three numbers keep yaw and pitch 0, and neither player is pushed.
        out = run("join Bob", "perm Bob LunarUtils.Bhop", "join Cy lunar", "Bob: /bhop", "Cy: /bhop", "move Bob 0 65 0", "move Cy 0 65 0");
        assertShows(out, "to Bob: " + PREFIX + "ERROR: You must on LunarClient");
        assertFalse(out.contains("enabled") || out.contains("velocity"), out);
    }

    @Test
    void glassBreaksAtOnceForLunarHoldersOnly() {
        run("join Alex lunar", "perm Alex LunarUtils.InstantGlass", "join Bob lunar", "join Cy", "perm Cy LunarUtils.InstantGlass",
                "block 1 64 0 GLASS", "block 2 64 0 STONE", "block 3 64 0 GLASS");
        assertEquals("dropped 1 GLASS at 1.0 64.0 0.0\nblock 1 64 0 is now AIR\n", run("hit Alex 1 64 0"));
        // Stone for a holder, glass for a non-holder and glass for a holder off Lunar Client all
        // print nothing.
        assertEquals("", run("hit Alex 2 64 0", "hit Bob 3 64 0", "hit Cy 3 64 0"));
    }
}
