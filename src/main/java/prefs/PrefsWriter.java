package prefs;

import android.content.SharedPreferences;

/**
 * Writes one value into shared preferences.
 */
public class PrefsWriter {

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
