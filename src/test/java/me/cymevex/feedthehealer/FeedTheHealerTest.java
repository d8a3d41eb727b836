/*
 * Runs the FeedTheHealer plug-in end to end by feeding console lines to a fresh StandInServer
 * before each test and matching the lines the console prints. Setup captures the enable log first
 * and then brings the two players online. The type helper clears the shared buffer first, so each
 * call returns only what its own lines printed. Assertions either look for whole lines in any
 * order or, with assertEquals, demand the exact output.
 */
package me.cymevex.feedthehealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Loads the built plug-in in the stand-in server, as its start command does, and types its commands
 * as alice, an op, and bob, who is not.
 */
public class FeedTheHealerTest
{
	private static final String REFUSED = "You don't have permission to do that command!";
	/**
	 * The console sender prefixes its replies with "CONSOLE: ", so this is the full printed line.
	 */
	private static final String NOT_A_PLAYER = "CONSOLE: You must be a player to do that command!";

	/**
	 * Shared with the server's PrintStream; autoflush is on, so text is in the buffer as soon as
	 * println returns.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private StandInServer server;
	private String enabling;

	@Before
	public void start() throws Exception
	{
		// The compiled plug-in and its plugin.yml must already be in target/classes, or loading
		// fails here.
		server = new StandInServer(new File("target/classes"), new PrintStream(console, true));
		// Taken before the join lines, so it holds only what the constructor and onEnable printed.
		enabling = console.toString();
		type("join alice op", "join bob");
	}

	// What the console prints for these lines.
	private String type(String... lines)
	{
		console.reset();
		for (String line : lines)
		{
			server.read(line);
		}
		return console.toString();
	}

	private static void assertPrinted(String printed, String... lines)
	{
		// Splitting on \R accepts any line separator, and contains matches whole lines only, so a
		// fragment of a line never passes.
		List<String> printedLines = Arrays.asList(printed.split("\\R"));
		for (String line : lines)
		{
			assertTrue("no \"" + line + "\" in:\n" + printed, printedLines.contains(line));
		}
	}

	@Test
	public void enablesWithEachCommandAndDisables()
	{
		// The same author and version lines are expected on both enable and disable.
		String[] banner = { "[INFO] [FeedTheHealer]           Author: [cymevex]", "[INFO] [FeedTheHealer]             Version: (1.0)" };
		assertPrinted(enabling, banner);
		assertPrinted(enabling, "[INFO] [FeedTheHealer]     Enabling FeedTheHealer Plugin!");
		assertPrinted(type("alice /feedthehealer"), "alice: Usage: /fth help");
		assertPrinted(type("alice /fth"), "alice: Usage: /fth help");
		assertPrinted(type("alice /regen heal"), "alice: Your health has been refilled!");
		assertPrinted(type("alice /regeneration feed"), "alice: Your hunger has been refilled!");
		assertPrinted(type("alice /regeninfo heal"), "alice: Regen Type : Heal");
		String disabling = type("stop");
		assertPrinted(disabling, banner);
		assertPrinted(disabling, "[INFO] [FeedTheHealer]    Disabling FeedTheHealer Plugin!");
	}

	@Test
	public void helpCommand()
	{
		assertPrinted(type("alice /feedthehealer"), "alice hears VILLAGER_DEATH", "alice: Usage: /fth help");
		assertPrinted(type("alice /fth help"), "alice hears LEVEL_UP", "alice: ========== FeedTheHealer ==========",
				"alice: /regeninfo <type> <target> - Checks the player health or hunger level!");
		assertPrinted(type("alice /fth help x"), "alice: Usage: /fth help");
		// An unknown subcommand gets the bare "/fth help" hint rather than the usage line.
		assertPrinted(type("alice /fth x"), "alice: /fth help");
		// assertEquals proves a refused sender gets only the refusal, with no sound.
		assertEquals("bob: " + REFUSED + System.lineSeparator(), type("bob /fth help"));
	}

	@Test
	public void regenHeal()
	{
		// The set arguments are health, food, saturation and fire ticks.
		type("set alice 6 20 5 40", "set bob 3 20 5 100");
		assertPrinted(type("alice /regen heal", "look alice"), "alice hears DRINK", "alice: Your health has been refilled!",
				"alice has health 20.0 of 20.0, food 20, saturation 5.0, fire ticks 0");
		// "Bob" still finds bob because lookup ignores case, while the replies use the stored name
		// bob.
		assertPrinted(type("alice /regen heal Bob", "look bob"), "bob: Your health has been refilled!", "alice: bob health has been refilled!",
				"bob has health 20.0 of 20.0, food 20, saturation 5.0, fire ticks 0");
		assertPrinted(type("alice /regen heal ghost"), "alice hears VILLAGER_NO", "alice: That player ghost is not online!");
		// The heal above filled bob, so he is hurt again to show that a refused heal changes
		// nothing.
		type("set bob 3 20 5 100");
		assertPrinted(type("bob /regen heal", "look bob"), "bob: " + REFUSED, "bob has health 3.0 of 20.0, food 20, saturation 5.0, fire ticks 100");
		// A line with no player name before the slash is typed by the console.
		assertPrinted(type("/regen heal bob", "look bob"), NOT_A_PLAYER, "bob has health 3.0 of 20.0, food 20, saturation 5.0, fire ticks 100");
	}

	@Test
	public void regenFeed()
	{
		type("set alice 20 3 0 0", "set bob 20 7 1 0");
		// Feeding takes food to 20 and saturation to 20, from 3/0 for alice and 7/1 for bob.
		assertPrinted(type("alice /regen feed", "alice /regen feed bob", "look alice", "look bob"), "alice hears EAT",
				"alice: Your hunger has been refilled!", "bob: Your hunger has been refilled!", "alice: bob hunger has been refilled!",
				"alice has health 20.0 of 20.0, food 20, saturation 20.0, fire ticks 0", "bob has health 20.0 of 20.0, food 20, saturation 20.0, fire ticks 0");
	}

	@Test
	public void regeninfoHeal()
	{
		type("set alice 7.5 20 5 0", "set bob 4 20 5 0");
		// The look lines show that regeninfo only reports and leaves health, food and fire ticks
		// as set.
		assertPrinted(type("alice /regeninfo heal", "alice /regeninfo heal bob", "look alice", "look bob"), "alice hears BAT_LOOP",
				"alice: alice : ", "alice: Health level : 7.5", "alice: MaxHealth : 20.0", "alice: bob : ", "alice: Heal level : 4.0",
				"alice has health 7.5 of 20.0, food 20, saturation 5.0, fire ticks 0", "bob has health 4.0 of 20.0, food 20, saturation 5.0, fire ticks 0");
		assertEquals("bob: " + REFUSED + System.lineSeparator(), type("bob /regeninfo heal"));
		assertEquals(NOT_A_PLAYER + System.lineSeparator(), type("/regeninfo heal bob"));
	}

	@Test
	public void regeninfoFeed()
	{
		type("set bob 20 9 2.5 0");
		// alice was never set, so her values are the player defaults of food 20 and saturation
		// 5.0.
		assertPrinted(type("alice /regeninfo feed", "alice /regeninfo feed bob"), "alice: Regen Type : Feed", "alice: Food level : 20",
				"alice: Saturation : 5.0", "alice: bob : ", "alice: Food level : 9", "alice: Saturation : 2.5");
		assertEquals("bob: " + REFUSED + System.lineSeparator(), type("bob /regeninfo feed"));
	}

	@Test
	public void usageForMissingOrExtraArguments()
	{
		assertPrinted(type("alice /regen"), "alice hears VILLAGER_DEATH", "alice: Usage: /fth help");
		// Too many arguments to /regen give the general usage, while for /regeninfo they give its
		// own usage.
		assertPrinted(type("alice /regen heal a b c"), "alice: Usage: /fth help");
		assertPrinted(type("alice /regen x"), "alice: /regen <heal|feed> [player]");
		assertPrinted(type("alice /regeninfo"), "alice: Usage: /regeninfo <type> <target>");
		assertPrinted(type("alice /regeninfo heal a b"), "alice: Usage: /regeninfo <type> <target>");
	}
}
