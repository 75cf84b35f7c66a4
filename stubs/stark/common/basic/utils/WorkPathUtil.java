// Replacement for the maker's work folder helper (stark.common.basic, not served): paths in the
// app's audio work folder.
package stark.common.basic.utils;

public class WorkPathUtil {

    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/workAudio", name);
    }
}
