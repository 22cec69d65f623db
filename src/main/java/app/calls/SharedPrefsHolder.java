/*
 * Holds one static SharedPreferences reference, which is null until a caller assigns it.
 */
package app.calls;

import android.content.SharedPreferences;

public final class SharedPrefsHolder  {
    public static SharedPreferences prefs;

}
