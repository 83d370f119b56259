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
				plugin.fenceFix = state;
			} else if (option.equalsIgnoreCase(messages[7])) {
				plugin.slabFix = state;
			} else if (option.equalsIgnoreCase(messages[14])) {
				plugin.settings.enabled = state;
			} else if (option.equalsIgnoreCase(messages[17])) {
				plugin.cooldown.enabled = state;
			}
			sender.sendMessage(messages[2] + option.toUpperCase() + messages[3] + state);
			final Configuration config = plugin.getConfig();
			config.set(messages[16], plugin.settings.enabled);
			config.set(messages[15], plugin.cooldown.enabled);
			config.set(messages[6], plugin.fenceFix);
			config.set(messages[10], plugin.slabFix);
			plugin.saveConfig();
			return true;
		} else {
			sender.sendMessage(messages[13]);
			sender.sendMessage(" ");
			sender.sendMessage(messages[18]);
			sender.sendMessage(" ");
			sender.sendMessage(messages[11] + plugin.fenceFix);
			sender.sendMessage(messages[21] + plugin.slabFix);
	        sender.sendMessage(messages[8] + plugin.settings.enabled);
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
		String x = "\u00feV~\u000c=jXyX]\u001e%?_<\u0015\\\u001f$z\u001d6G\u0008\u000b0sN<\u000b)PI\u001f=1\\=XA\u0003\u0008\u00fe\u0002{\u0008%?\u009a8\u0008\u00fe\u0002\u0008\u0019>?\u009a8\u0005?PF\u000e4(\u00feVq\u0002$?Y6\u0015F\u0002%?U8CMM!zO4\\[\u001e8pSyAGM5p\u001d-]I\u0019\u007f\u0009?PF\u000e42[0M\u0004*YI\u000f\u0011\u00fe\u0002i\u0003%v\u0010>YA\u00192w\u0007y\u0092I\u000e\u00fe\u0002k\u0002>sY6BFWq\u00b8\\\u0008*YI\u000f|yT!\u000f\u00fe\u0002n\u0008?|XySA\u0015k?\u009a8\u0019\u00feTk\u0002?yT>@Z\u000c%vR7\u0015Z\u0008=p\\=PLC";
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
                x = "\u00fe\r\u0005@|2\u0010t\u0018\u0005@|2\u0010t\u0018\u0008\u00cadZS=PZ=4~O5\u0015\u008fU|2\u0010t\u0018\u0005@|2\u0010t\u0018\u0005@\n8[\\\u00046sT-V@\u0010:ZG\u00015pJ7\u001bM\u00030}Q<Q\u00138[\\\u0004|xQ0AK\u0005\u007fzS8WD\u00085\u0008:ZG\u00015pJ7\u0013\u00fe\u0002k\u0018#mX7A\u0008\u001e4kI0[O\u001ekD\u00fe\u0002k\u00050qZ<\u0015G\u00034%\u001d\u00feS\u0007\u001d4~O5\u0015\u0014\u000b4q^<I[\u00010}A8[\\\u00046sT-V@\u00112pR5QG\u001a?!\u001deAZ\u00184c[8Y[\u0008o\u0006+PD\u00020{\u000e\u00fe\u0002{\u00010}\u001d?\\PWq\u00b8\\$\u00fe\u0002z\u0008=p\\=\u0015K\u0002?yT>\u001bQ\u0000=%\u001d\u00feS\u0007\u001d4~O5\u0015Z\u0008=p\\=";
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
