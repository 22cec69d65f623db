/*
 * Static helpers that write a single boolean or int to the private preferences file named by
 * PREF_NAME. Each call opens the file, puts one key and applies it, so the value is visible in
 * memory at once and written to disk later.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

public class CallbackPrefs {
    private static final String PREF_NAME = "callback_screen_prefs";

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
