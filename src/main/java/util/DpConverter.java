/*
 * Converts dp to whole pixels through utilcode; dp2px is another name for dpToPx.
 */
package util;

import com.blankj.utilcode.util.SizeUtils;

public class DpConverter {

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
