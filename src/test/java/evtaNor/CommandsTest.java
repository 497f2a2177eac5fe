/*
 * Runs the stub server once per call by feeding chat lines through standard input and capturing
 * printed messages. It checks that listed medias persist across runs until cleared and that
 * editing requires the evtanor.edit permission.
 */
package evtaNor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class CommandsTest {

	/**
	 * Each call is a fresh server, so only the saved config file carries data between runs.
	 */
	private String run(String lines, String... permissions) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		JavaPlugin.main(permissions);
		return printed.toString("UTF-8");
	}

	@Test
	public void addedMediasAreListedAfterARestartUntilCleared() throws Exception {
		run("/sm clear\n/sm add &bFB x\n/sm add DC\n", "evtanor.edit");
		String listed = run("/social\n/sm clear\n/social\n", "evtanor.edit");
		// Medias keep their insertion order, with &b translated and a trailing space on each.
		assertTrue(listed.contains("<--------\n§bFB x \nDC \n§b---"));
		assertTrue(listed.contains("<--------\n§b---"));
	}

	@Test
	public void onlyPlayersWithThePermissionEditTheMedias() throws Exception {
		assertTrue(run("/sm clear\n").startsWith("§6[EvtaNor] §cNo permission!"));
		// Without the slash the sender is not a Player, even with the permission.
		assertTrue(run("sm clear\n", "evtanor.edit").startsWith("§cSorry, but"));
		assertTrue(run("/sm help\n", "evtanor.edit").startsWith("§9EvtaNor Admin"));
	}
}
