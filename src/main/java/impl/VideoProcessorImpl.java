package impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import processor.VideoProcessListener;
import processor.VideoProcessor;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;

/**
 * The video processor over ffmpeg (through EpEditor): each job runs in the background and writes a
 * new file in myTemp; progress and result reach the listener on the main thread.
 */
public class VideoProcessorImpl implements VideoProcessor {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void extractAudio(String videoPath, AudioFormat format, VideoProcessListener listener) {
        run(FileUtil.generateFilePath("/myTemp", format.getSuffix()), listener, "-i", videoPath, "-vn");
    }

    /** Keeps the part from startMs to endMs. */
    public void cut(String videoPath, long startMs, long endMs, VideoProcessListener listener) {
        run(FileUtil.generateFilePath("/myTemp", ".mp4"), listener, "-i", videoPath,
                "-ss", String.valueOf(startMs / 1000f), "-to", String.valueOf(endMs / 1000f));
    }

    /** Plays the video speed times as fast; its sound keeps its pitch in every mode. */
    public void changeSpeed(String videoPath, float speed, int mode, VideoProcessListener listener) {
        run(FileUtil.generateFilePath("/myTemp", ".mp4"), listener, "-i", videoPath,
                "-filter:v", "setpts=PTS/" + speed, "-filter:a", "rubberband=tempo=" + speed);
    }

    private void run(String outPath, VideoProcessListener listener, String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList(args));
        cmd.add(outPath);
        Schedulers.io().scheduleDirect(() -> EpEditor.execCmd(cmd, new OnEditorListener() {
            @Override
            public void onSuccess() {
                mHandler.post(() -> listener.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                mHandler.post(() -> listener.onFailure("ffmpeg failed"));
            }

            @Override
            public void onProgress(float progress) {
                mHandler.post(() -> listener.onProgress(Math.round(progress * 100)));
            }
        }));
    }
}
