package processor;

/**
 * The progress (0 to 100) and result of a video processor job, told on the main thread.
 */
public interface VideoProcessListener {
    void onProgress(int progress);

    void onSuccess(String outPath);

    void onFailure(String msg);
}
