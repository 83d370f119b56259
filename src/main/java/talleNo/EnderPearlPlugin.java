package talleNo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;

public class EnderPearlPlugin extends JavaPlugin {
    public boolean enabled = true;

    /**
     * Teleport settings
     */
    public TeleportSettings settings;

    /**
     * Cooldown settings
     */
    public CooldownSettings cooldown;

    public boolean fenceFix;

    public boolean slabFix;

    public static boolean toggleFlag;

    private static final String[] strings;

    static {
        final String[] table = new String[29];
        int count = 0;
        // Each packed source holds segments prefixed by their length; the first length is fixed
        final String[] packed = {"&/;\"\n\"n.5,#\u0009(g42.,B\u0016&/;\"\n\"n.5,#\u0009\"k1$b;B$p+\u0018&/;\"\n\"n.5,#\u00096g)%b&B6q&&*\u0013&/;\"\n\"n.5,#\u0009(g42.,B\u0014&/;\"\n\"n.5,#\u0009&m*,.%C6\u0009!$!(Bhd.9\u0015$. 'C*u)o<.I!/*$<8F\"g\u00084-.)\n#k?\u0010$. 'C*u)o\".T6c $\u0014&/;\"\n\"n.5,#\u0009&m*,.%C6\u0015$. 'C*u)o<.I!/*$<8F\"g\u0018&/;\"\n\"n.5,#\u00096g)%b&B6q&&*)\u001c\u0004!/B7R\" ='zeN( +\"I\"\"3)*kD*l!((>U$v..!e\u0009k", "vox0\u001c\u0004!/B7R\" ='zeR\" ='\u00071j5.8kK,q3$!.Ued(3o\u0006N+g$3.-Se\u0013&/;\"\n\"n.5,#\u0009 l&##.C\u0016&/;\"\n\"n.5,#\u0009\"k1$b;B$p+\u0003vow\u0010$. 'C*u)o<.D*l#2\u0010$. 'C*u)o*%F'n\"%\u0009!$!(Bhd.9\u0015\u001c\u0004!/B7R\" ='zeG) -'B!,\u00084-.)\n#k?\u0010$. 'C*u)o*%F'n\"%\u0010$. 'C*u)o\".T6c $\u00057$.9K\u0010$. 'C*u)o<.D*l#2\u00071p\u0010sx\u00171\u0013&/;\"\n\"n.5,#\u0009 l&##.C"};
        final int[] firstLength = {19, 3};
        for (int part = 0; part < packed.length; part++) {
            final String source = packed[part];
            int length = firstLength[part];
            int position = -1;
            while (true) {
                position++;
                table[count++] = decode(source.substring(position, position + length));
                position += length;
                if (position >= source.length()) {
                    break;
                }
                length = source.charAt(position);
            }
        }
        strings = table;
    }

    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 7) {
                case 0:
                    key = 71;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 75;
                    break;
                case 4:
                    key = 39;
                    break;
                case 5:
                    key = 69;
                    break;
                default:
                    key = 2;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public void onEnable() {
        final boolean flag = TeleportSettings.switchFlag;
        final ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();
        sender.sendMessage(strings[12]);

        // Setup config
        saveDefaultConfig();

        // Load settings
        Configuration cfg = getConfig();
        this.settings = new TeleportSettings(cfg.getBoolean(strings[15]), cfg.getBoolean(strings[1]), cfg.getBoolean(strings[11]), ChatColor.translateAlternateColorCodes('&', cfg.getString(strings[0])),
                cfg.getStringList(strings[4]));
        this.cooldown = new CooldownSettings(cfg.getBoolean(strings[23]), cfg.getBoolean(strings[6]), cfg.getInt(strings[26]),
                ChatColor.translateAlternateColorCodes('&', cfg.getString(strings[24])));
        this.fenceFix = cfg.getBoolean(strings[20]);
        this.slabFix = cfg.getBoolean(strings[7]);

        // Register event
        this.getServer().getPluginManager().registerEvents(new PearlTeleportListener(this), this);


        // Pick the pearl throw listener by server package name
        final boolean isV1_8_R3 = Bukkit.getServer().getClass().getPackage().getName().contains(strings[27]);
        Bukkit.getServer().getConsoleSender().sendMessage(strings[14] + (isV1_8_R3 ? strings[17] : strings[13]));
        if (flag) {
            toggleFlag = !toggleFlag;
            this.getServer().getPluginManager().registerEvents(new LegacyPearlThrowListener(this), this);
        } else if (isV1_8_R3) {
            this.getServer().getPluginManager().registerEvents(new PearlThrowListener(this), this);
        } else {
            this.getServer().getPluginManager().registerEvents(new LegacyPearlThrowListener(this), this);
        }


        // Register command
        this.getCommand(strings[25]).setExecutor(new PearlCommand(this));

        Bukkit.getServer().getConsoleSender().sendMessage(strings[21]);
    }

    public void reloadSettings() {
        reloadConfig();
        Configuration cfg = getConfig();
        this.settings = new TeleportSettings(cfg.getBoolean(strings[28]), cfg.getBoolean(strings[16]), cfg.getBoolean(strings[2]), ChatColor.translateAlternateColorCodes('&', cfg.getString(strings[3])),
                cfg.getStringList(strings[9]));
        final boolean flag = TeleportSettings.switchFlag;
        this.cooldown = new CooldownSettings(cfg.getBoolean(strings[19]), cfg.getBoolean(strings[10]), cfg.getInt(strings[18]),
                ChatColor.translateAlternateColorCodes('&', cfg.getString(strings[8])));
        this.fenceFix = cfg.getBoolean(strings[5]);
        this.slabFix = cfg.getBoolean(strings[22]);
        if (toggleFlag) {
            TeleportSettings.switchFlag = !flag;
        }
    }
}
