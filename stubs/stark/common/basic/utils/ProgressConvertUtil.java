// Replacement for the maker's progress helper (stark.common.basic, not served): maps a seek bar's
// 0..maxProgress onto the values from min to max and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }

    public static int value2Progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) / (max - min) * maxProgress);
    }
}
