// Replacement for FmodSound (com.demon.fmodsound, FMOD voice changer, not served): makes each voice
// effect with Debian's ffmpeg and writes it to a file, answering 0 when that worked.
package com.demon.fmodsound;

import java.io.IOException;

public class FmodSound {

    public static final FmodSound INSTANCE = new FmodSound();

    /** The effect of each type: 1 child, 2 uncle, 3 thriller, 5 ethereal, 6 chorus; others none. */
    private static String filter(int type) {
        switch (type) {
            case 1:
                return "rubberband=pitch=1.6";
            case 2:
                return "rubberband=pitch=0.7";
            case 3:
                return "rubberband=pitch=0.8,tremolo=f=6:d=0.8";
            case 5:
                return "aecho=0.8:0.9:400|800:0.5|0.3";
            case 6:
                return "chorus=0.5:0.9:50|60|40:0.4|0.32|0.3:0.25|0.4|0.3:2|2.3|1.3";
            default:
                return "anull";
        }
    }

    public int saveSound(String path, int type, String savePath) {
        try {
            return new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", path, "-af", filter(type), savePath)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException | InterruptedException e) {
            return -1;
        }
    }
}
