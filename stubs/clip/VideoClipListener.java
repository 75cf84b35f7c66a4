// Replacement for bottomtrackviewlib's clip listener (not served): the track view's slider moves,
// times in milliseconds.
package clip;

public interface VideoClipListener {
    void cropFirstLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void cropSecondLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void splitFirstSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void splitSecondSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void cropFirstRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void cropSecondRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void clipLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);

    void clipRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration);
}
