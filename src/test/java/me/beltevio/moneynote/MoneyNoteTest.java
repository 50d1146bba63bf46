/*
 * Runs the plug-in inside the scripted server and checks what it prints and saves. Each test
 * writes or omits config.yml in a temporary folder, loads the plug-in, and replays console lines
 * such as join, /withdraw, use, die, kill, pickup and show. It then compares the shared log with
 * the expected lines, while start hands back the config text as it stands afterwards so a test can
 * check what was saved.
 */
package me.beltevio.moneynote;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ServerConsole;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MoneyNoteTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * load clears the static log and builds a new server, world and economy, so a second call in
	 * one test starts clean; a null config leaves no file, so the text returned is whatever the
	 * plug-in saved on its own.
	 */
	String start(String config, String... lines) throws Exception
	{
		File file = new File(folder.getRoot(), "plugins/MoneyNote/config.yml");
		if(config != null)
		{
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		ServerConsole.load(folder.getRoot());
		for(String line : lines)
		{
			ServerConsole.act(line);
		}
		return Files.readString(file.toPath());
	}
	String note(String amount)
	{
		return "PAPER x1 Money Note [ , $" + amount + ",  ]";
	}
	/**
	 * Skips entry 0, the enable message that load prints.
	 */
	void expect(String... lines)
	{
		assertEquals(List.of(lines), ServerConsole.log.subList(1, ServerConsole.log.size()));
	}
	@Test
	public void enable() throws Exception
	{
		assertEquals("Prefix: '&b&lMoney Note &e&l>'\nPlayer:\n  Add-Death-Drop: true\n  Note-Percentage: 5\n  Withdraw: true\nMob:\n  Add-Death-Drop: true\n  Note-Amount: 5\n", start(null));
		String config = "Player:\n  Withdraw: false\n", disabled = "[al] Sorry, withdrawing has been disabled.";
		// The partial config is saved back exactly as written, and every /withdraw form, with or
		// without amount or target, gets the same refusal.
		assertEquals(config, start(config, "join al 9 moneynote.withdraw moneynote.withdraw.others", "al /withdraw", "al /withdraw 5", "al /withdraw 5 al", "al /withdraw 1 2 3"));
		expect(disabled, disabled, disabled, disabled);
	}
	@Test
	public void withdrawForOneself() throws Exception
	{
		start(null, "join al 100 moneynote.withdraw", "al /withdraw 30", "show");
		expect("[al] > $30 has been converted. <", "al: $70.0", "  " + note("30"));
	}
	@Test
	public void withdrawForAnotherPlayer() throws Exception
	{
		// The 20 comes out of bo's 50, leaving 30, and the note is listed under bo, not under al.
		start(null, "join al 0 moneynote.withdraw moneynote.withdraw.others", "join bo 50", "al /withdraw 20 bo", "show");
		expect("[bo] > $20 has been converted. <", "al: $0.0", "bo: $30.0", "  " + note("20"));
	}
	@Test
	public void withdrawIntoFullInventory() throws Exception
	{
		start(null, "join al 999 moneynote.withdraw");
		for(int i = 1; i < 38; i++)
		{
			ServerConsole.act("console /withdraw " + i + " al");
		}
		ServerConsole.act("al /withdraw 38");
		ServerConsole.act("show");
		// Notes 1 to 36 fill the 36 slots, so 37 and 38 land on the ground; the log holds the
		// enable line at 0, messages at 1 to 38, the balance at 39 and slots at 40 to 75, putting
		// the ground lines at 76 and 77.
		assertEquals(List.of("ground: " + note("37"), "ground: " + note("38")), ServerConsole.log.subList(76, 78));
	}
	@Test
	public void redeem() throws Exception
	{
		// The two equal notes stack as one PAPER x2 and each use redeems one, so the balance goes
		// 40, 70, 100 and the stack empties.
		start(null, "join al 100 moneynote.withdraw", "al /withdraw 30", "al /withdraw 30", "al use", "show", "al use", "show");
		String withdrawn = "[al] > $30 has been converted. <", deposited = "[al] > $30 has been deposited into your account. <";
		expect(withdrawn, withdrawn, deposited, "al: $70.0", "  " + note("30"), deposited, "al: $100.0");
	}
	@Test
	public void playerDeath() throws Exception
	{
		start(null, "join al 200 moneynote.withdraw", "join bo 0", "al /withdraw 100", "al die bo", "show");
		// Five percent of the remaining 100 drops as a 5.0 note beside the carried note, and bo,
		// the killer, gains nothing.
		expect("[al] > $100 has been converted. <", "al: $95.0", "bo: $0.0", "ground: " + note("5.0"), "ground: " + note("100"));
		// Starts afresh with a partial config; the 10.0 note is five percent of 200.
		start("Player:\n  Note-Percentage: 5\nMob:\n  Note-Amount: 7\n", "join al 200 moneynote.pickup", "al kill", "al pickup", "al die", "al kill", "show");
		expect("al: $190.0", "ground: " + note("10.0"), "ground: " + note("7.0"));
	}
	@Test
	public void mobKill() throws Exception
	{
		start(null, "join al 0", "al kill", "show");
		// The default mob amount of 5 drops as a note beside the bone, and al's balance stays 0.
		expect("al: $0.0", "ground: " + note("5.0"), "ground: BONE x1");
	}
	@Test
	public void pickupRefused() throws Exception
	{
		start(null, "join al 0", "al kill", "al pickup", "show");
		// Without moneynote.pickup the note stays on the ground while the bone is taken.
		expect("[al] Money Note > You do not have permission to pickup money notes.", "al: $0.0", "  BONE x1", "ground: " + note("5.0"));
	}
	@Test
	public void withdrawRefused() throws Exception
	{
		// Every refused line leaves the balances at 100 and 50.
		start(null, "join al 100 moneynote.withdraw", "join bo 50", "bo /withdraw 5", "console /withdraw 5", "al /withdraw x", "al /withdraw 0", "al /withdraw 500", "al /withdraw 1 2 3", "al /withdraw 5 bo", "console /withdraw x bo", "console /withdraw -1 bo", "console /withdraw 5 cy", "console /withdraw 500 bo", "show");
		String al = "[al] Money Note > ", console = "[console] Money Note > ";
		expect("[bo] Money Note > You do not have permission to withdraw.", console + "You mus be a player to use this command.", al + "x is not a valid amount.", al + "0 is not a valid amount.", al + "You cannot withdraw that much.", al + "Too many arguments.", al + "You do not have permission to withdraw from other players.",
			console + "x is not a valid amount.", console + "-1 is not a valid amount.", console + "Player cy is not online.", console + "You cannot withdraw that much.", "al: $100.0", "bo: $50.0");
	}
}
