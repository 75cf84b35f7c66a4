package holder;

import impl.VideoProcessorImpl;
import processor.VideoProcessor;

/**
 * The app's one video processor.
 */
public class VideoProcessorHolder {
    public static final VideoProcessor processor = new VideoProcessorImpl();
}
