// Part of the stand-in for the Minecraft server: the server that both versions' CraftServer
// extend. It loads the plugin that plugin.yml names, runs commands and the console's lines.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.GameEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, an interface, this abstract class holds one world, one plugin and the
 * players that console lines create: join gives a player 16 ender pearls at 0.5, 64, 0.5, and
 * throw fires a right-click, then ticks live entities up to 100 times while any still moves.
 */
public abstract class Server {
    protected final World world;
    private final File pluginsFolder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private JavaPlugin plugin;

    protected Server(World world, File pluginsFolder, PrintStream out) {
        this.world = world;
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** A player of this version, with its game entity in the world. */
    protected abstract Player createPlayer(String name);

    public void log(String line) {
        out.println(line);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Creates the plugin that plugin.yml names, with the commands it declares, and enables it. */
    public void enablePlugin() throws IOException, ReflectiveOperationException {
        final Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Only the names under commands are read; unlike Bukkit, aliases, usage and permission
        // entries are ignored.
        final Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Object name : ((Map<?, ?>) declared).keySet()) {
                commands.put(name.toString(), new Command());
            }
        }
        // The main class is found on this server's own class path and built with its no-argument
        // constructor, not loaded from a plugin jar as Bukkit does.
        plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public void disablePlugin() {
        plugin.onDisable();
    }

    /** Runs a line as a command: its first word names the command, the rest are its arguments. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        final String[] words = commandLine.trim().split(" +");
        final Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Runs one line of the console. */
    public void console(String line) {
        final String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "":
                break;
            case "join":
                final Player joined = createPlayer(words[1]);
                final List<String> flags = Arrays.asList(words).subList(2, words.length);
                joined.setOp(flags.contains("op"));
                joined.setGameMode(flags.contains("creative") ? GameMode.CREATIVE : GameMode.SURVIVAL);
                joined.setItemInHand(new ItemStack(Material.ENDER_PEARL, 16));
                joined.getHandle().setPositionRotation(0.5, 64, 0.5, 0, 0);
                players.put(words[1], joined);
                break;
            case "tp":
                final GameEntity moved = player(words[1]).getHandle();
                moved.setPositionRotation(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), moved.yaw, moved.pitch);
                break;
            case "setblock":
                world.setBlockData(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                        MaterialData.of(Material.valueOf(words[4].toUpperCase()), words.length > 5 ? Byte.parseByte(words[5]) : 0));
                break;
            case "throw":
                throwPearl(player(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                break;
            case "player":
                final Player shown = player(words[1]);
                final Location location = shown.getLocation();
                log(words[1] + " at " + location.getX() + " " + location.getY() + " " + location.getZ() + ", health " + shown.getHandle().health
                        + ", holding " + shown.getItemInHand().getAmount() + " " + shown.getItemInHand().getType());
                break;
            case "as":
                dispatchCommand(player(words[1]), line.trim().split(" +", 3)[2]);
                break;
            default:
                dispatchCommand(console, line);
        }
    }

    private Player player(String name) {
        final Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name);
        }
        return player;
    }

    /** The player looks at the centre of the block and right-clicks the air; the world ticks while a pearl flies. */
    private void throwPearl(Player player, int x, int y, int z) {
        player.getHandle().lookAt(x + 0.5, y + 0.5, z + 0.5);
        final ItemStack hand = player.getItemInHand();
        pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand.getType() == Material.AIR ? null : hand));
        for (int tick = 0; tick < 100 && hasFlyingEntity(); tick++) {
            for (GameEntity entity : new ArrayList<GameEntity>(world.entities)) {
                if (entity.isAlive()) {
                    entity.t_();
                }
            }
        }
        world.entities.removeIf(entity -> !entity.isAlive());
    }

    private boolean hasFlyingEntity() {
        for (GameEntity entity : world.entities) {
            if (entity.isFlying()) {
                return true;
            }
        }
        return false;
    }
}
