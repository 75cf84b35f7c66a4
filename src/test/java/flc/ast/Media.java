package flc.ast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test media made and read with ffmpeg, and waiting for background work. */
public final class Media {

    /** A 2 s, 160x120 blue video; with sound, a 3 kHz tone. */
    public static File video(boolean sound) throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=blue:size=160x120:rate=25:duration=2"));
        if (sound) cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=3000:duration=2", "-shortest"));
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", file.getPath()));
        run(true, cmd.toArray(new String[0]));
        return file;
    }

    /** The length in seconds. */
    public static double duration(String path) throws Exception {
        return Double.parseDouble(new String(run(false, "ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim());
    }

    /** The first frame's pixels as RGB bytes. */
    public static byte[] frame(String path) throws Exception {
        return run(false, "ffmpeg", "-v", "error", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    /** The mean volume in dB of the sound below 600 Hz. */
    public static double lowVolume(String path) throws Exception {
        return volume(path, "lowpass=f=600,lowpass=f=600,lowpass=f=600,");
    }

    /** The mean volume in dB. */
    public static double volume(String path) throws Exception {
        return volume(path, "");
    }

    private static double volume(String path, String filters) throws Exception {
        String out = new String(run(true, "ffmpeg", "-i", path, "-af", filters + "volumedetect", "-f", "null", "-"));
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+|-inf) dB").matcher(out);
        return m.find() && !m.group(1).equals("-inf") ? Double.parseDouble(m.group(1)) : -200;
    }

    /** Runs the command and returns what it prints (with its messages if merge). */
    private static byte[] run(boolean merge, String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(merge).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        process.waitFor();
        return out.toByteArray();
    }
}
