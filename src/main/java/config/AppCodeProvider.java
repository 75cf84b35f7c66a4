package config;

import com.blankj.utilcode.util.AppUtils;

/**
 * The code the app is known by at an outside service: its package name, for every service.
 */
public class AppCodeProvider {

    public static String getAppCode(int service) {
        return AppUtils.getAppPackageName();
    }
}
