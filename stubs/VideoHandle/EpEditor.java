// Replacement for EpEditor (VideoHandle, not served): builds each edit as an ffmpeg command and runs
// Debian's ffmpeg on the calling thread, as the library does, telling the listener its progress
// (from ffmpeg's time= reports against the input's length) and its result.
package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {

    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's filter, then draws its pictures over it; the sound is kept. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", epVideo.videoPath));
        StringBuilder graph = new StringBuilder("[0:v]").append(epVideo.filter.isEmpty() ? "null" : epVideo.filter).append("[v0]");
        for (int i = 1; i <= epVideo.draws.size(); i++) {
            EpDraw draw = epVideo.draws.get(i - 1);
            cmd.addAll(Arrays.asList("-i", draw.picPath));
            graph.append(";[").append(i).append(":v]scale=").append((int) draw.width).append(':').append((int) draw.height)
                    .append(",rotate=").append(draw.rotate).append("*PI/180:c=none[p").append(i).append("];[v").append(i - 1)
                    .append("][p").append(i).append("]overlay=").append(draw.x).append(':').append(draw.y).append("[v").append(i).append(']');
        }
        cmd.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v" + epVideo.draws.size() + "]", "-map", "0:a?",
                "-c:a", "copy", outputOption.outPath));
        execCmd(cmd, listener);
    }

    /** Puts the audio's sound under the video's, each at its volume (1 = as it is). */
    public static void music(String videoPath, String audioPath, String outPath, float videoVolume, float audioVolume, OnEditorListener listener) {
        execCmd(Arrays.asList("-i", videoPath, "-i", audioPath, "-filter_complex",
                "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + audioVolume + "[a1];[a0][a1]amix=inputs=2:duration=first[a]",
                "-map", "0:v", "-map", "[a]", "-c:v", "copy", outPath), listener);
    }

    /** Clips the audio and changes its pitch and tempo; the output's extension names its format. */
    public static void audioExec(EpAudio epAudio, String outPath, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        if (epAudio.clipDuration > 0 || epAudio.clipStart > 0) {
            cmd.addAll(Arrays.asList("-ss", String.valueOf(epAudio.clipStart), "-t", String.valueOf(epAudio.clipDuration)));
        }
        cmd.addAll(Arrays.asList("-i", epAudio.audioPath, "-af", "rubberband=pitch=" + epAudio.pitch + ":tempo=" + epAudio.tempo, outPath));
        execCmd(cmd, listener);
    }

    /** Converts the audio to the format the output's extension names. */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        execCmd(Arrays.asList("-i", inPath, outPath), listener);
    }

    /** Runs ffmpeg with the arguments (the output last) and waits for it. */
    public static void execCmd(List<String> args, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner"));
        cmd.addAll(args);
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            float total = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher m = TIME.matcher(line);
                if (!m.find()) continue;
                float time = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Float.parseFloat(m.group(4));
                if (m.group(1).startsWith("D")) {
                    if (total == 0) total = time;
                } else if (total > 0) {
                    listener.onProgress(Math.min(time / total, 1f));
                }
            }
            if (process.waitFor() == 0) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        } catch (IOException | InterruptedException e) {
            listener.onFailure();
        }
    }
}
