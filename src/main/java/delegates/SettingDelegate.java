package delegates;

/** The settings rows' click delegate (SettingsFragment), handed to the list adapter and its rows. */
public interface SettingDelegate {
}
