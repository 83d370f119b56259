// Part of the stand-in for the Minecraft server: its console server.
// Main [1.8|1.7] [plugins folder] starts it, enables the plugin and reads console lines until stop.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Server;

public class Main {
    public static void main(String[] args) throws Exception {
        final Server server = start(args.length > 0 ? args[0] : "1.8", new File(args.length > 1 ? args[1] : "plugins"), System.out);
        final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = console.readLine()) != null && !line.trim().equals("stop")) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        server.disablePlugin();
    }

    public static Server start(String version, File pluginsFolder, PrintStream out) throws Exception {
        final Server server = version.equals("1.7") ? new org.bukkit.craftbukkit.v1_7_R4.CraftServer(pluginsFolder, out)
                : new org.bukkit.craftbukkit.v1_8_R3.CraftServer(pluginsFolder, out);
        server.enablePlugin();
        return server;
    }
}
