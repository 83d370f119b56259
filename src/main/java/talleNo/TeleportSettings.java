/*
 * Stores five public option values passed to the constructor, including a command list. Building
 * one may flip a static flag shared with the other settings class.
 */
package talleNo;

import java.util.List;

public class TeleportSettings {
    public boolean enabled;
    public boolean givePearl;
    public boolean sendMessage;
    public String message;
    public List<String> commands;
    public static boolean switchFlag;

    public TeleportSettings(final boolean enabled, final boolean givePearl, final boolean sendMessage, final String message, final List<String> commands) {
        final boolean flag = CooldownSettings.settingsFlag;
        this.enabled = enabled;
        this.givePearl = givePearl;
        this.sendMessage = sendMessage;
        this.message = message;
        this.commands = commands;
        // When CooldownSettings.settingsFlag is true, each construction inverts
        // EnderPearlPlugin.toggleFlag. That flag in turn decides whether later CooldownSettings
        // constructions flip settingsFlag.
        if (flag) {
            EnderPearlPlugin.toggleFlag = !EnderPearlPlugin.toggleFlag;
        }
    }
}
