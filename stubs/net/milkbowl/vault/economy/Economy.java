// Stand-in for Vault's Economy and an economy plug-in.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy
{
	Map<String, Double> balances = new HashMap<String, Double>();
	public double getBalance(String name)
	{
		return balances.getOrDefault(name, 0.0);
	}
	/**
	 * Returns nothing, unlike Vault's EconomyResponse.
	 */
	public void withdrawPlayer(String name, double amount)
	{
		balances.merge(name, -amount, Double::sum);
	}
	public void depositPlayer(String name, double amount)
	{
		balances.merge(name, amount, Double::sum);
	}
}
