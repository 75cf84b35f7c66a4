package processor;

import stark.common.basic.media.audio.AudioFormat;

/**
 * The video processor: jobs on a video file, each writing a new file.
 */
public interface VideoProcessor {
    void extractAudio(String videoPath, AudioFormat format, VideoProcessListener listener);
}
