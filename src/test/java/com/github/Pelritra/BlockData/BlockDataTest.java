/*
 * Drives the plugin through the stub Server: each test feeds text lines to Server.handle, compares
 * the captured standard output with expected lines, and checks config.yml, always starting from no
 * config file and a freshly enabled plugin.
 */
package com.github.Pelritra.BlockData;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class BlockDataTest {
	Path config = Path.of("plugins/BlockData/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (var line : lines)
			server.handle(line);
		// Section signs become &, so color codes read as &6 and &f in the expected strings.
		return out.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void enableCompletesConfigThatDisableSaves() throws Exception {
		Files.writeString(config, "useSneaking: false");
		server = new Server();
		// Deleting the file the plugin was enabled with shows that onDisable writes it anew,
		// adding the missing useMaterial '351:4'.
		Files.delete(config);
		assertEquals("HOPPER 0\n", run("sneak", "punch HOPPER 0"));
		server.plugin.onDisable();
		assertEquals("{useSneaking: false, useMaterial: '351:4'}\n", Files.readString(config));
	}

	@Test
	public void sneakTurnsBlocksToEachFaceAndPaintingsToNextArt() throws Exception {
		run("sneak");
		// Each step packs input data, output data and face: 01UP punches data 0 and expects data 1
		// facing UP.
		for (var step : "01UP 12NORTH 24WEST 43SOUTH 35EAST 50DOWN 77DOWN".split(" "))
			assertEquals("&6Dispenser is now facing &f" + step.substring(2) + "\nDISPENSER " + step.charAt(1) + " cancelled\n", run("punch DISPENSER " + step.charAt(0)));
		// Art wraps around: AZTEC goes back to KEBAB.
		assertEquals("AZTEC cancelled\nKEBAB cancelled\n", run("hit KEBAB", "hit AZTEC"));
	}

	@Test
	public void cbmaterialSetsAndSavesMaterial() throws Exception {
		assertEquals("/cbmaterial <id[:data]>\n/cbmaterial <id[:data]>\nHOPPER 0\nKEBAB\nAZTEC cancelled\nSTONE 0\n", run("/cbmaterial", "/cbmaterial x", "/cbmaterial 35", "punch HOPPER 0", "hold 1 0", "hit KEBAB", "hold 35 0", "hit KEBAB", "punch STONE 0"));
		// Saved at once as the string '35', without calling onDisable.
		assertEquals("{useSneaking: true, useMaterial: '35'}\n", Files.readString(config));
	}

	@Test
	public void cbreloadReadsEditedConfigWithPermissionOnly() throws Exception {
		Files.writeString(config, "useSneaking: false");
		server.player.op = false;
		assertEquals("HOPPER 0\nKEBAB\n/cbreload\n/cbmaterial <id[:data]>\n", run("sneak", "punch HOPPER 0", "hit KEBAB", "/cbreload", "/cbmaterial 1"));
		server.player.op = true;
		// The plugin keeps the config it was enabled with, so sneaking still turns the hopper
		// until /cbreload picks up useSneaking false.
		assertEquals("&6Hopper is now facing &fNONE\nHOPPER 1 cancelled\nHOPPER 0\n", run("punch HOPPER 0", "/cbreload", "punch HOPPER 0"));
	}
}
