package util;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Formats milliseconds with a date pattern ("yyyy-MM-dd HH:mm", "mm:ss"), handed on to utilcode.
 */
public class DateFormatUtil {

    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }
}
