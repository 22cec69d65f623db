package app.listeners;

/**
 * Single-method callback that is handed a DisplayOptionSettingActivity2 instance.
 */
public interface ResultCallback2 {
	void accept(DisplayOptionSettingActivity2 activity);
}
