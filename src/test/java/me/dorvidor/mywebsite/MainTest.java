/*
 * Drives the plug-in on the stub server and checks its chat output: each test enables it on a
 * temporary data folder, runs typed lines, and matches the "name < message" lines the stub players
 * print.
 */
package me.dorvidor.mywebsite;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Server server = Bukkit.getServer();

	/**
	 * Swaps System.out for a buffer while the lines run, since the stub players' sendMessage
	 * prints there; the buffer text is returned.
	 */
	private String run(String... lines) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		for (String line : lines)
			server.run(line);
		System.setOut(old);
		return out.toString();
	}

	@Test
	public void websiteAndBroadcast() throws Exception {
		server.enable(folder.getRoot());
		String out = run("join ann mywebsite.use", "join bob", "ann website", "bob website", "websiteb");
		assertTrue(out.contains("ann < §bWebsite: §aexample.com"));
		assertTrue(out.contains("bob < §cYou do not have sufficent permisions!"));
		assertTrue(out.contains("bob < §bWebsite: example.com\nbob < BLOCK_NOTE_PLING"));
	}

	@Test
	public void setCommandsSave() throws Exception {
		server.enable(folder.getRoot());
		String out = run("setwebsite", "mywebsitep", "setwebsite example.org");
		// Each enable builds a new plug-in that reads config.yml again, so later output shows only
		// what was saved.
		server.enable(folder.getRoot());
		run("mywebsitep &eVisit");
		server.enable(folder.getRoot());
		assertTrue(out.contains("§cPlease specify a website link!\nCONSOLE < §cPlease specify a prefix!"));
		assertTrue(run("website").contains("§b§eVisit §aexample.org"));
	}

	@Test
	public void reloadTakesUpAnEdit() throws Exception {
		server.enable(folder.getRoot());
		Path file = folder.getRoot().toPath().resolve("MyWebsite/config.yml");
		assertEquals("{prefix: 'Website: ', website: example.com}\n", new String(Files.readAllBytes(file)));
		Files.write(file, "website: edited".getBytes());
		// The first website line must still show the old link and the second the edited one, so
		// the edit counts only after reload.
		assertTrue(run("website", "reloadwebsite", "website").matches("(?s).*§aexample.com\n.*§aedited\n"));
	}
}
