/*
 * Reads one string from the private MY_PREFS file, returning defaultValue when the key is absent.
 * The static prefs field is null between calls.
 */
package util.app;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsReader {

    public static SharedPreferences prefs;

    public static String getPreference(Context context, String key, String defaultValue) {
        String value;
        prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        value = prefs.getString(key, defaultValue);
        prefs = null;
        return value;
    }

}
