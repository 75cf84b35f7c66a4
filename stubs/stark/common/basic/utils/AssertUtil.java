// Replacement for the maker's argument checks (stark.common.basic, not served).
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {

    public static void assertForEmpty(String value, String msg) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(msg);
    }

    public static void assertForNull(Object value, String msg) {
        if (value == null) throw new IllegalArgumentException(msg);
    }
}
