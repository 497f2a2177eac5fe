/*
 * Handles the social-media commands of a Bukkit plugin. /social lists each entry of the
 * "social-medias" config list with & color codes translated. /socialmedias or /sm lets a player
 * holding evtanor.edit see help, clear the list or append to it. Every call first reads that list
 * and sets it back under the same key; the clear and add branches then edit that same list object
 * before calling saveConfig. Console senders of /sm get only a notice.
 */
package evtaNor;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * 
 * EvtaNor: Commands File
 * 
 *  This file is for all the commands that are in 
 *  EvtaNor
 * 
 */

public class Commands implements CommandExecutor {

	/**
	 * Plugin whose config holds the list and whose saveConfig writes edits to disk.
	 */
	private Core pl;

	public Commands(Core plugin) {
		this.pl = plugin;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Reading the social media list from the "social-medias" config entry
		List<String> medias = pl.getConfig().getStringList("social-medias");
		
		// Setting medias
        pl.getConfig().set("social-medias", medias);

        // /social
		if (label.equalsIgnoreCase("social")) {
			sender.sendMessage("§b--------<§6Our Social Medias§b<--------");
			for (String msg : pl.getConfig().getStringList("social-medias")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
			sender.sendMessage("§b--------------------------------");
		}
		
		// /socialmedias & /sm
		if (label.equalsIgnoreCase("socialmedias") || label.equalsIgnoreCase("sm")) {
			
			// The prefix and the no-permission text come from config and are put in front of the
			// plugin's replies.
			String smPrefix = pl.getConfig().getString("evtanor-prefix");
			String smNoPermission = pl.getConfig().getString("evtanor-no-permission");

			// Player Command
			if (sender instanceof Player) {
				if(sender.hasPermission("evtanor.edit")) {

					// /sm help
					if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
							// The length check runs first, so args[0] is read only when an
							// argument exists; no arguments or "help" both show this text.
							sender.sendMessage(ChatColor.BLUE + "EvtaNor Admin Commands");
							sender.sendMessage("/sm help: These messages");
							sender.sendMessage("/sm add [text]");

						// /sm add
					} else if (args.length == 1) {
						if (args[0].equalsIgnoreCase("add")) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + "&bYou need to specify what you want to add, such as:"));
							sender.sendMessage("§6/socialmedias add §b&bFacebook: www.facebook.com/example");

						// /sm clear
						} else if (args[0].equalsIgnoreCase("clear")) {
							// The list cleared here is the one passed to set at the top of the
							// method.
							medias.clear();
							pl.saveConfig();
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + "&bYou deleted all of your social medias!"));

						// /sm (unknown)
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + "&cUnknown argument!"));
						}

						// /sm (command #)
					} else if (args.length > 1) {
						// /sm add (command #)
						if (args[0].equalsIgnoreCase("add")) {

							StringBuilder builder = new StringBuilder();
							// Words after the subcommand are joined with one space each, so "add
							// Facebook: x" yields "Facebook: x " with a trailing space.
							for (int i = 1; i < args.length; i++) {
								builder.append(args[i] + " ");
							}

							String mediaString = builder.toString();

							medias.add(mediaString);
							pl.saveConfig();
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + "&bYou added &r'" + mediaString + "' &bas a social media"));
							// Only this branch returns true.
							return true;

							// /sm remove 
						} else if (args[0].equalsIgnoreCase("remove")) {
							sender.sendMessage("§cThis command is not supported yet! Be patient!");

							// /sm (unknown)
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + "&cUnknown argument!"));
						}
					}
					// Permission message
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', smPrefix + " " + smNoPermission));
				}
				// Console command
			} else {
				sender.sendMessage("§cSorry, but we are still working on commands for console. Please be patient");
			}
		}

		// Every other path returns false, which Bukkit treats as an unsuccessful command and
		// answers with the command's registered usage text.
		return false;
	}
}
