/*
 * Builds a 44-byte little-endian WAV header whose sizes come from the summed lengths of the input
 * files, writes it, then copies each input's raw bytes after it in list order. The inputs are not
 * parsed, so they are taken to be headerless PCM in the stated format.
 */
package audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Joins recorded PCM files (16 kHz, mono, 16-bit, the recorder's format) into one WAV file.
 */
public class AudioConverter {

    private static final int SAMPLE_RATE = 16000;

    public static boolean pcmToWav(List<String> inputs, String wavFile) {
        long dataLength = 0;
        // The sizes are taken before any copying. A missing file reports length 0 here, but the
        // copy step below then fails on it and the method returns false.
        for (String input : inputs) dataLength += new File(input).length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the data size plus the 36 header bytes after it. The byte rate is 16000
        // × 2 = 32000 per second and the block align is 2, both following from mono 16-bit
        // samples.
        header.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataLength);
        try (OutputStream out = new FileOutputStream(wavFile)) {
            out.write(header.array());
            byte[] buf = new byte[8192];
            for (String input : inputs) {
                try (InputStream in = new FileInputStream(input)) {
                    // read returns -1 at end of stream, which ends the copy. Only the n bytes
                    // actually read are written.
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            // Any open, read or write failure on the output or any input ends the whole join with
            // false.
            return false;
        }
    }
}
