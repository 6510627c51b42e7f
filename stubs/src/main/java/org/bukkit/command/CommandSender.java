// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

}
