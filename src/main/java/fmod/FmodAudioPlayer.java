/*
 * Renders a sound file through FmodSound with the voice effect in effectType, then plays the
 * rendered copy. play posts to the main thread, renders in the background into one cache file, and
 * hands that file to an AudioPlayerImpl. pause, resume and stop act on that same player, and
 * release deletes the cache file. The inner listener copies the play state into playing and passes
 * both player events on to listener.
 */
package fmod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.demon.fmodsound.FmodSound;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;

/**
 * Plays a sound with the voice effect effectType: the effect is made with FmodSound once the
 * caller has set effectType (the main thread's next turn), then played.
 */
public class FmodAudioPlayer {

    public IAudioPlayer.IListener listener;
    public boolean playing;
    /**
     * Read when the posted task runs, not when play is called, so a value set just after play
     * still applies.
     */
    public int effectType;
    /**
     * The single rendered file in the app's cache folder, which each play overwrites.
     */
    private final File mPreview;
    private final AudioPlayerImpl mPlayer = new AudioPlayerImpl();

    public FmodAudioPlayer(Context context) {
        mPreview = new File(context.getCacheDir(), "fmod_preview.wav");
        // Keeps playing in step with the player, then forwards each event to listener when one is
        // set.
        mPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                playing = isPlaying;
                if (listener != null) listener.onPlayChange(isPlaying);
            }

            @Override
            public void onUpdatePlayTime(int playedTime, int totalTime) {
                if (listener != null) listener.onUpdatePlayTime(playedTime, totalTime);
            }
        });
    }

    public void play(String path) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Copied on the main thread so the background render uses the value in force at that
            // turn.
            final int type = effectType;
            RxUtil.create(new RxUtil.Callback<Integer>() {
                @Override
                public void accept(Integer result) {
                    // Only a result of 0 starts playback; any other result plays nothing and tells
                    // no listener.
                    if (result == 0) mPlayer.play(mPreview.getPath());
                }

                @Override
                public void doBackground(ObservableEmitter<Integer> emitter) {
                    emitter.onNext(FmodSound.INSTANCE.saveSound(path, type, mPreview.getPath()));
                }
            });
        });
    }

    public void pause() {
        mPlayer.pause();
    }

    public void resume() {
        mPlayer.resume();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void release() {
        // Removes the rendered file only; it does not stop the player.
        mPreview.delete();
    }
}
