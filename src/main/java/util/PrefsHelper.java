/*
 * Opens an app-private shared preferences file by name through utilcode's application object.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's shared preferences file of a name.
 */
public class PrefsHelper {

    public final SharedPreferences prefs;

    private PrefsHelper(String name) {
        prefs = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new holder; there is no caching here.
     */
    public static PrefsHelper getInstance(String name) {
        return new PrefsHelper(name);
    }
}
