// Replacement for EpEditor's video edit (VideoHandle, not served): the input video with an ffmpeg
// filter and pictures drawn over it.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String videoPath;
    String filter = "";
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** An ffmpeg video filter, such as "hue=s=0"; "" leaves the frames as they are. */
    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
