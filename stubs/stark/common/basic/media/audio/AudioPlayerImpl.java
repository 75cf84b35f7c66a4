// Replacement for the maker's audio player (stark.common.basic, not served): plays a file with
// Android's MediaPlayer and reports the play state and, every 200 ms while it plays, the time.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class AudioPlayerImpl implements IAudioPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private IListener mListener;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null) return;
            if (mListener != null) mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            if (mPlayer.isPlaying()) mHandler.postDelayed(this, 200);
        }
    };

    @Override
    public void play(String path) {
        stop();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (IOException e) {
            mPlayer.release();
            mPlayer = null;
            return;
        }
        mPlayer.setOnCompletionListener(mp -> changed(false));
        applyParams();
        mPlayer.start();
        changed(true);
    }

    @Override
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            changed(false);
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            changed(true);
        }
    }

    @Override
    public void stop() {
        if (mPlayer == null) return;
        mHandler.removeCallbacks(mTick);
        mPlayer.release();
        mPlayer = null;
        if (mListener != null) mListener.onPlayChange(false);
    }

    @Override
    public void seekTo(int millis) {
        if (mPlayer != null) mPlayer.seekTo(millis);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        applyParams();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void applyParams() {
        if (mPlayer == null || (mSpeed == 1f && mPitch == 1f)) return;
        boolean playing = mPlayer.isPlaying();
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
        if (!playing) mPlayer.pause();
    }

    private void changed(boolean playing) {
        if (mListener != null) mListener.onPlayChange(playing);
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }
}
