package common;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * The seek bar positions of the audio editor: speed 0.5 to 2.0 over 15 steps, pitch 0.1 to 2.0
 * over 19 steps.
 */
public class ProgressUtil {

    public static int speedToProgress(float speed) {
        return ProgressConvertUtil.value2Progress(speed, 0.5f, 2.0f, 15);
    }

    public static int pitchToProgress(float pitch) {
        return ProgressConvertUtil.value2Progress(pitch, 0.1f, 2.0f, 19);
    }
}
