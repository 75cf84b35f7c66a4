/*
 * Copies text to the system clipboard through utilcode's ClipboardUtils.
 */
package util;

import com.blankj.utilcode.util.ClipboardUtils;

public class ClipboardHelper {

    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
