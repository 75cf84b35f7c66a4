// Replacement for the maker's audio player interface (stark.common.basic, not served).
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int millis);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** The played time and the whole length, in milliseconds. */
        void onUpdatePlayTime(int curTime, int totalTime);
    }
}
