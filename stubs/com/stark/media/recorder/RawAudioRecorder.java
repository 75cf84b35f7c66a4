// Device stand-in for the maker's PCM recorder (com.stark.media, not served). The microphone is a
// file of 16 kHz mono 16-bit PCM named by the system property "toolbox.mic" (none named: silence);
// while recording, what it has "heard" so far, 32000 bytes a second, goes into the record file,
// and silence once the file has run out.
package com.stark.media.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class RawAudioRecorder {

    public static final String MIC_PROPERTY = "toolbox.mic";
    private static final int BYTES_PER_SECOND = 16000 * 2;

    public enum State {
        IDLE, REC
    }

    public interface StateListener {
        void onStateChanged(@NonNull State from, @NonNull State to);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile State mState = State.IDLE;
    private StateListener mListener;
    private String mFilePath;
    private long mStartTime;
    private long mStopTime;
    private Thread mThread;

    public void setStateListener(StateListener listener) {
        mListener = listener;
    }

    public State getState() {
        return mState;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /** How long the recording runs or ran, in milliseconds. */
    public long getDuration() {
        return (mState == State.REC ? SystemClock.elapsedRealtime() : mStopTime) - mStartTime;
    }

    public void start(String filePath) {
        if (mState != State.IDLE) return;
        mFilePath = filePath;
        mStartTime = SystemClock.elapsedRealtime();
        setState(State.REC);
        mThread = new Thread(this::record);
        mThread.start();
    }

    public void stop() {
        if (mState != State.REC) return;
        mStopTime = SystemClock.elapsedRealtime();
        mState = State.IDLE;
        try {
            mThread.join();
        } catch (InterruptedException ignored) {
        }
        mHandler.post(() -> notifyState(State.REC, State.IDLE));
    }

    private void setState(State state) {
        State from = mState;
        mState = state;
        mHandler.post(() -> notifyState(from, state));
    }

    private void notifyState(State from, State to) {
        if (mListener != null) mListener.onStateChanged(from, to);
    }

    /** Copies the microphone into the record file as time passes, until stop. */
    private void record() {
        String mic = System.getProperty(MIC_PROPERTY);
        byte[] buf = new byte[BYTES_PER_SECOND / 10];
        try (InputStream in = mic == null ? null : new FileInputStream(mic);
             OutputStream out = new FileOutputStream(mFilePath)) {
            long written = 0;
            boolean recording = true;
            while (recording) {
                recording = mState == State.REC;
                long now = recording ? SystemClock.elapsedRealtime() : mStopTime;
                long due = (now - mStartTime) * BYTES_PER_SECOND / 1000 / 2 * 2;
                while (written < due) {
                    int n = (int) Math.min(buf.length, due - written);
                    int read = in == null ? 0 : Math.max(in.read(buf, 0, n), 0);
                    Arrays.fill(buf, read, n, (byte) 0);
                    out.write(buf, 0, n);
                    written += n;
                }
                if (recording) Thread.sleep(20);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
