package talleNo;

public class CooldownSettings
{
	public boolean enabled;
	public boolean silent;
	public int level;
	public String label;

	public static boolean settingsFlag;

	public CooldownSettings(boolean enabled2, boolean silent2, int level2, String label2)
	{
		boolean active2 = settingsFlag;

		this.enabled = enabled2;
		this.silent = silent2;
		this.level = level2;
		this.label = label2;

		if (EnderPearlPlugin.toggleFlag)
		{
			settingsFlag = !active2;
		}
	}
}
