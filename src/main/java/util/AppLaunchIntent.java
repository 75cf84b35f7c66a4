package util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

/**
 * The intent that starts an installed app at its launcher screen, handed on to utilcode.
 */
public class AppLaunchIntent {

    public static Intent createLaunchIntent(String pkgName) {
        return IntentUtils.getLaunchAppIntent(pkgName);
    }
}
