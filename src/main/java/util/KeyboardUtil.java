/*
 * Hides the soft keyboard for the given activity through utilcode; hideKeyboard simply calls
 * hideSoftInput.
 */
package util;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
