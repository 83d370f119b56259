package talleNo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;

public class PearlCommand implements CommandExecutor {
	
	private static final String[] messages;
	
	private final EnderPearlPlugin plugin;
	public static boolean antiClass;
	
	public PearlCommand(EnderPearlPlugin plugin) {
		if (antiClass)
			EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandAlias, String[] arguments) {
		if(!antiClass && (!sender.hasPermission(messages[1])) ) {
			sender.sendMessage(messages[5]);
			return true;
		} else if(!antiClass && ((arguments.length == 1) && (arguments[0].equalsIgnoreCase(messages[20])))) {
			plugin.reloadSettings();
			sender.sendMessage(messages[12]);
			return true;
		} else if(antiClass ? sender.hasPermission(messages[1]) : (arguments.length >= 2)) {
			final String option = arguments[0];
			boolean state = false;
			try {
				state = Boolean.parseBoolean(arguments[1]);
			} catch (Exception e) {
				sender.sendMessage(messages[0]);
				return true;
			}
			if (antiClass) {
				if (option.equalsIgnoreCase(messages[4]))
					plugin.cooldown.enabled = state;
			} else if (option.equalsIgnoreCase(messages[4])) {
				plugin.messagesEnabled = state;
			} else if (option.equalsIgnoreCase(messages[7])) {
				plugin.debugMode = state;
			} else if (option.equalsIgnoreCase(messages[14])) {
				plugin.settings.landedOnFence = state;
			} else if (option.equalsIgnoreCase(messages[17])) {
				plugin.cooldown.enabled = state;
			}
			sender.sendMessage(messages[2] + option.toUpperCase() + messages[3] + state);
			final Configuration config = plugin.getConfig();
			config.set(messages[16], plugin.settings.landedOnFence);
			config.set(messages[15], plugin.cooldown.enabled);
			config.set(messages[6], plugin.messagesEnabled);
			config.set(messages[10], plugin.debugMode);
			plugin.saveConfig();
			return true;
		} else {
			sender.sendMessage(messages[13]);
			sender.sendMessage(" ");
			sender.sendMessage(messages[18]);
			sender.sendMessage(" ");
			sender.sendMessage(messages[11] + plugin.messagesEnabled);
			sender.sendMessage(messages[21] + plugin.debugMode);
	        sender.sendMessage(messages[8] + plugin.settings.landedOnFence);
			sender.sendMessage(messages[9] + plugin.cooldown.enabled);
			sender.sendMessage(messages[19]);
			sender.sendMessage(" ");
			sender.sendMessage(messages[22]);
			return true;
		}
	}
	
	static {
        String[] q = new String[23];
		int nq = 0;
		String x = "";
        int y = x.length();
        char bk = '\u001d';
        int k = -1;
        boolean lastPart = false;
        // each block holds length-prefixed entries; the first entry's length is fixed
        while (true) {
            k++;
            char[] e = x.substring(k, k + bk).toCharArray();
            for (int n = 0; n < e.length; n++) {
                int key;
                switch (n % 7) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 40;
                    break;
                case 3:
                    key = 109;
                    break;
                case 4:
                    key = 81;
                    break;
                case 5:
                    key = 31;
                    break;
                default:
                    key = 61;
                }
                e[n] = (char) (e[n] ^ key);
            }
            q[nq++] = new String(e).intern();
            if ((k += bk) < y) {
                bk = x.charAt(k);
            } else if (!lastPart) {
                lastPart = true;
                x = "";
                y = x.length();
                bk = '.';
                k = -1;
            } else {
                break;
            }
        }
		messages = q;
    }
}
