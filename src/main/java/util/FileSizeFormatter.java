package util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A byte count as text in the fitting unit, with the given number of decimals: "1.50MB".
 */
public class FileSizeFormatter {

    public static String formatSize(long bytes, int precision) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }

    public static String format(long bytes, int precision) {
        return formatSize(bytes, precision);
    }
}
