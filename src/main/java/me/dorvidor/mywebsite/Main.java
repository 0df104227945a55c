/*
 * Sends a configurable website link to players through chat commands, keeping the link and a
 * prefix under the config keys "website" and "prefix". When the plugin is enabled, the default
 * config is copied and saved, and the class registers itself as an event listener. onCommand picks
 * a branch by command name. Two commands overwrite a key and save it, one rereads the file, and
 * two read both keys through colorize and send them to the sender or to every online player.
 */
package me.dorvidor.mywebsite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		e.getPlayer();
	
	}

	public void onEnable(){
		this.getServer().getLogger().info("[MyWebsite] Enabled");
	// Copying defaults and then saving writes keys missing from the file on disk out of the
	// bundled default config.
	getConfig().options().copyDefaults(true); 
	saveConfig();
	Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable(){
		this.getServer().getLogger().info("[MyWebsite] Disabled");	
	}
	
	
	/**
	 * Builds a new string one character at a time, turning every '&' into '§', the formatting
	 * marker that chat reads, so "&aHi" becomes "§aHi".
	 */
	public String colorize(String msg){
		String coloredMsg = "";
		for(int i=0;i<msg.length();i++){
			if(msg.charAt(i)=='&')
				coloredMsg += '§';
			else
				coloredMsg += msg.charAt(i);
		}
		return coloredMsg;
		}
	/**
	 * Each command name is tested by its own if rather than else-if, and every path returns true,
	 * so Bukkit never shows a usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("website")) {
			if(!sender.hasPermission("mywebsite.use")){
				sender.sendMessage(ChatColor.RED + "You do not have sufficent permisions!");
			return true;
			}else{
			
			sender.sendMessage(colorize(
					
					ChatColor.AQUA + (getConfig().getString("prefix")) +
					ChatColor.GREEN + (getConfig().getString("website"))
					));
			}
		}
		if(cmd.getName().equalsIgnoreCase("setwebsite")){     
            if(!sender.hasPermission("mywebsite.set"))
            {
            sender.sendMessage(ChatColor.RED + "You do not have sufficent permisions!"); 
            return true;
            }
            if (args.length == 0) {
            	sender.sendMessage(ChatColor.RED + "Please specify a website link!");
            return true;
            }
                  // Rejoins the arguments with a space after each one, so ["my","site"] is stored
                  // as "my site " with a trailing space.
                  StringBuilder str = new StringBuilder();
                  for (int i = 0; i < args.length; i++){
                  str.append(args[i] + " ");
                      }                
    		String website = str.toString();
                   // Saving right after the set writes the new link to disk, so a later reload
                   // keeps it.
                   this.getConfig().set("website", website);
                   this.saveConfig();
                   sender.sendMessage(colorize(ChatColor.ITALIC + "Website link has been set to: " + ChatColor.GREEN + ChatColor.ITALIC + website)); 
            return true;
}
			if(cmd.getName().equalsIgnoreCase("mywebsitep")){     
	            if(!sender.hasPermission("mywebsite.prefix"))
	            {
	            sender.sendMessage(ChatColor.RED + "You do not have sufficent permisions!"); 
	            return true;
	            }
	            if (args.length == 0) {
	            	sender.sendMessage(ChatColor.RED + "Please specify a prefix!");
	            return true;
	            }
	                  StringBuilder str = new StringBuilder();
	                  for (int i = 0; i < args.length; i++){
	                  str.append(args[i] + " ");
	                      }                
	    		String prefix = str.toString();
	                   this.getConfig().set("prefix", prefix);
	                   this.saveConfig();
	                   sender.sendMessage(colorize(ChatColor.GREEN + "Prefix set to: " + prefix)); 
	            return true;
	}
			if(cmd.getName().equalsIgnoreCase("reloadwebsite")){
				if(!sender.hasPermission("mywebsite.reload")){
					sender.sendMessage(ChatColor.RED + "You do not have sufficent permisions!"); 
				return true;
				}
				// Rereads the file from disk, so hand edits to prefix or website take effect.
				reloadConfig();
				sender.sendMessage(ChatColor.ITALIC + "MyWebsite Reloaded!");
			}
		
		if (cmd.getName().equalsIgnoreCase("websiteb")) {
			if(!sender.hasPermission("mywebsite.broadcast")){
				sender.sendMessage(ChatColor.RED + "You do not have sufficent permisions!");
			return true;
} else{
			for (Player p : Bukkit.getOnlinePlayers()) {
				// No color is inserted between prefix and link here, so the link keeps whatever
				// color the prefix ends with.
				p.sendMessage(colorize(ChatColor.AQUA + (getConfig().getString("prefix")) +
						(getConfig().getString("website"))));
				p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 1, 1);
			}
			}
		}

		return true;

	}
}
