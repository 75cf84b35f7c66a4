// Replacement for EpEditor's listener (VideoHandle, not served): the result of an ffmpeg job.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** The part done, from 0 to 1. */
    void onProgress(float progress);
}
