/*
 * Runs the mod end to end through Host's text commands: tests place blocks, drop items, move the
 * player, press keys, click and tick, then read back what the HUD and the item screen drew. load
 * writes the config and starts Host once for the class. reset undoes the scan, target, level
 * contents, open screen and player position after each test, since all of them are static or
 * singleton state that the next test would otherwise inherit.
 */
package com.example.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static standin.Host.run;

import com.example.distance.client.ChunkScanner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Host;

/** Drives the mod as the stand-in host loads it, in target/, with a config that excludes apple and stick. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DistanceModTest {
    private static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(Path.of("config"));
        // Written before Host.start; STICK is given in upper case, yet the tests expect stick to
        // stay hidden too.
        Files.writeString(Path.of("config/distancemod-common.toml"),
                "[common]\nexcludedItems = [\"minecraft:apple\", \"MINECRAFT:STICK\"]\n");
        Host.start();
        run("move 0.5 64 0.5");
    }

    @AfterEach
    void reset() {
        ChunkScanner.cancelScan();
        ChunkScanner.targetItem = null;
        MC.f_91073_.blocks.clear();
        MC.f_91073_.entities.clear();
        MC.m_91152_(null);
        run("move 0.5 64 0.5");
    }

    private static void track(String path) {
        NearestItemTracker.setTarget(BuiltInRegistries.f_257033_.get(new ResourceLocation(path)));
    }

    private static void openScreen() {
        run("press P");
        run("tick");
    }

    /** The labels of the list rows that the screen draws. */
    private static List<String> labels() {
        // Keeps the text drawn at x 40 and takes its third token, after x and y, so a label is
        // read only up to its first space.
        return run("screen").stream().filter(line -> line.startsWith("40 ")).map(line -> line.split(" ")[2]).toList();
    }

    private static void type(String text) {
        text.chars().forEach(c -> MC.screen.charTyped((char) c));
    }

    @Test
    @Order(1)
    void loadingJoinsTheHudBeforeAnyChoice() {
        assertEquals(List.of("5 15 No item found"), run("hud"));
    }

    @Test
    void openGuiKeyOpensTheScreenAtTheEndOfTheNextTick() {
        run("press P");
        // The press only counts a click on the key mapping; the next tick consumes that click and
        // opens the screen.
        assertEquals(List.of("no screen"), run("screen"));
        run("tick");
        assertInstanceOf(ItemSelectScreen.class, MC.screen);
    }

    @Test
    void screenSearchesScrollsAndStartsTracking() {
        openScreen();
        MC.screen.init(MC, 320, 110);
        run("scroll 160 50 -10");
        assertEquals(List.of("stone_button", "diamond"), labels());

        openScreen();
        run("click 160 20");
        run("type diamond_o");
        assertEquals(List.of("diamond_ore"), labels());
        run("click 40 43");
        assertNull(MC.screen);
        assertEquals("5 5 Search: diamond_ore", run("hud").get(0));
    }

    @Test
    void scanFindsThePlacedBlockAndShowsItsDistance() {
        run("place diamond_ore 10 60 5");
        track("diamond_ore");
        run("tick 2");
        // The block's centre (10.5, 60.5, 5.5) from the player at (0.5, 64, 0.5) gives 100 + 12.25
        // + 25 = 137.25, whose root is 11.7.
        assertEquals(List.of("5 5 Search: diamond_ore", "5 15 Distance: 11.7 blocks"), run("hud"));
    }

    @Test
    void hudShowsProgressThenNoItemFound() {
        track("stone");
        assertEquals(List.of("5 5 Search: stone", "5 15 Scanning: 0%"), run("hud"));
        run("tick 162");
        assertEquals("5 15 Scanning: 10%", run("hud").get(1));
        run("tick 1451");
        // 162 ticks give 10%; after 1613 ticks in all the scan is done, and with no stone placed
        // it finds nothing.
        assertEquals(100, NearestItemTracker.getProgressPercent());
        assertEquals(List.of("5 5 Search: stone", "5 15 No item found"), run("hud"));
    }

    @Test
    void configuredItemsAreNeverListed() {
        openScreen();
        List<String> listed = List.of("air", "stone", "diamond_ore", "stone_button", "diamond");
        assertEquals(listed, labels());
        run("click 160 20");
        run("type minecraft:");
        assertEquals(listed, labels());
    }

    @Test
    void requestSendsBackOnlyTheItemsWithinTenBlocks() {
        run("drop diamond 2 64 2");
        run("drop apple 20 64 0");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            run("request");
        } finally {
            System.setOut(out);
        }
        // The diamond, about 2.1 blocks away, is sent back; the apple, about 19.5 away, is not.
        assertEquals("items received: [1 diamond]", printed.toString().trim());
    }

    @Test
    void scanEndsAtTheNearestChunkWithAMatch() {
        run("place diamond_ore 15 60 15");
        run("place diamond_ore 16 64 0");
        track("diamond_ore");
        run("tick");
        // The block at (15, 60, 15) lies in the player's chunk, 21.5 away; the one at (16, 64, 0)
        // is nearer at 16.0 but lies in the next chunk, so the scan never reaches it.
        assertEquals("5 15 Distance: 21.5 blocks", run("hud").get(1));
    }

    @Test
    void blockItemsAreFoundOnlyAsBlocksInHeldChunks() {
        run("drop stone 1 64 1");
        run("place stone 100 64 0");
        track("stone");
        run("tick 1613");
        // The dropped stone is ignored because stone is a block item, and x 100 falls in chunk 6,
        // beyond the four chunks around chunk 0 that the client holds.
        assertEquals("5 15 No item found", run("hud").get(1));
    }

    @Test
    void plainItemsAreFoundAsDroppedEntitiesAndTheDistanceFollowsThePlayer() {
        run("drop diamond 2 64 2");
        track("diamond");
        run("tick");
        assertEquals("5 15 Distance: 2.1 blocks", run("hud").get(1));
        run("move 10.5 64 0.5");
        run("tick");
        assertEquals("5 15 Distance: 8.3 blocks", run("hud").get(1));
    }

    @Test
    void searchIsTrimmedLowercasedMatchesNameOrIdAndWidens() {
        openScreen();
        run("click 160 20");
        type("MINECRAFT:STONE ");
        // Trimmed and lowercased, the text becomes minecraft:stone, which both stone ids contain.
        assertEquals(List.of("stone", "stone_button"), labels());
        // Sixteen backspaces clear all sixteen characters typed before; " Diamond O" then matches
        // only the name Diamond Ore.
        type("\b".repeat(16) + " Diamond O");
        assertEquals(List.of("diamond_ore"), labels());
        type("\b\b");
        // " Diamond" matches both diamond names, listed in registry order.
        assertEquals(List.of("diamond_ore", "diamond"), labels());
    }

    @Test
    void cancelResetsTheDistanceAndStopsTheScan() {
        run("place stone 1 64 1");
        track("stone");
        run("tick");
        // The block's centre (1.5, 64.5, 1.5) gives 1 + 0.25 + 1 = 2.25, whose root is 1.5.
        assertEquals("5 15 Distance: 1.5 blocks", run("hud").get(1));
        openScreen();
        run("click 14 216");
        assertNull(MC.screen);
        assertEquals("5 15 No item found", run("hud").get(1));

        openScreen();
        track("stone");
        // Cancelling right after choosing stone again leaves the next tick with no scan to run.
        run("click 14 216");
        run("tick");
        assertEquals("5 15 No item found", run("hud").get(1));
    }
}
