/*
 * Checks that VideoDetailActivity starts playing the file named in its static videoPath, shows the
 * file's length from the metadata retriever, and uses one button to pause and resume. The path and
 * its duration are set before the activity is built, because setup reads them.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import mydxx.glgjx.mes.R;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Test
    public void playsPausesAndShowsTheLength() {
        VideoDetailActivity.videoPath = "/sdcard/clip.mp4";
        // 65000 ms is 65 s, which is shown as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(VideoDetailActivity.videoPath),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        VideoView video = activity.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        assertEquals(" / 01:05", ((TextView) activity.findViewById(R.id.tvPlayRight)).getText().toString());

        // The same button first pauses and then resumes playback.
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertFalse(video.isPlaying());
        activity.findViewById(R.id.ivPlayStart).performClick();
        assertTrue(video.isPlaying());
    }
}
