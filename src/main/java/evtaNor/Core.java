package evtaNor;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * 
 * EvtaNor: Core File
 * 
 *  This file starts EvtaNor
 * 
 */

public class Core extends JavaPlugin {

	@Override
	public void onEnable() {
		// Both names must be declared in plugin.yml, or getCommand gives null.
		getCommand("social").setExecutor(new Commands(this));
		getCommand("socialmedias").setExecutor(new Commands(this));
	}
}
