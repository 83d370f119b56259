/*
 * Holds four public option values copied from the constructor's arguments, plus one static flag
 * shared by every instance.
 */
package talleNo;

public class CooldownSettings
{
	public boolean enabled;
	public boolean sendMessage;
	public int seconds;
	public String message;

	public static boolean settingsFlag;

	public CooldownSettings(boolean enabled, boolean sendMessage, int seconds, String message)
	{
		boolean flag = settingsFlag;

		this.enabled = enabled;
		this.sendMessage = sendMessage;
		this.seconds = seconds;
		this.message = message;

		// Each construction made while EnderPearlPlugin.toggleFlag is true inverts settingsFlag,
		// so two such constructions restore it.
		if (EnderPearlPlugin.toggleFlag)
		{
			settingsFlag = !flag;
		}
	}
}
