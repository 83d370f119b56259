package talleNo;

public class TeleportSettings
{
	public boolean enabled;
	public boolean silent;
	public int level;
	public String label;

	public static boolean active;

	public TeleportSettings(boolean enabled2, boolean silent2, int level2, String label2)
	{
		boolean active2 = active;

		this.enabled = enabled2;
		this.silent = silent2;
		this.level = level2;
		this.label = label2;

		if (EnderPearlPlugin.toggleFlag)
		{
			active = !active2;
		}
	}
}
