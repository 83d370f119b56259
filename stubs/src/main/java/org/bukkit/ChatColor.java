// Part of the stand-in for the Minecraft server.
package org.bukkit;

public final class ChatColor {
    private static final String CODES = "0123456789abcdefklmnor";

    /** Turns altColorChar followed by a colour code into the section sign and that code. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        final char[] chars = text.toCharArray();
        for (int index = 0; index + 1 < chars.length; index++) {
            if (chars[index] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[index + 1])) >= 0) {
                chars[index] = '\u00a7';
                chars[index + 1] = Character.toLowerCase(chars[index + 1]);
            }
        }
        return new String(chars);
    }
}
