// Replacement for the maker's slideshow presenter (com.stark.pmu, not served): keeps the photos,
// transition, filter (on the renderer) and music the screen chooses. The GL preview is a stand-in
// (GLMovieRenderer, PhotoMoviePlayer); saveVideo makes the video for real with Debian's ffmpeg (a
// process): each photo held PHOTO_SECONDS, the next one coming in by the transition, every frame
// drawn through the filter, the music looped under it.
package com.stark.pmu;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.filter.MovieFilter;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

public class PhotoMoviePresenter {

    private static final int PHOTO_SECONDS = 3;
    private static final int TRANSITION_SECONDS = 1;
    private static final String SIZE = "720:1280";

    public Context context;
    public GLMovieRenderer movieRenderer;
    public PhotoMoviePlayer moviePlayer;
    public PhotoMovieType movieType;
    public Uri musicUri;
    private List<String> photoPaths = new ArrayList<>();

    public PhotoMoviePresenter(Context context, PhotoMovieView view) {
        this.context = context;
    }

    public void attach(PhotoMovieView view) {
        movieRenderer = new GLMovieRenderer();
        moviePlayer = new PhotoMoviePlayer();
    }

    public void setPhotoPaths(List<String> paths) {
        photoPaths = new ArrayList<>(paths);
    }

    public void setTransition(PhotoMovieType type) {
        movieType = type;
    }

    /** Makes the video on a background thread; the callback hears of it on the main thread. */
    public void saveVideo(SaveCallback callback) {
        callback.onStart();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = new File(context.getCacheDir(), System.currentTimeMillis() + ".mp4").getPath();
            boolean success;
            try {
                success = export(path, progress -> main.post(() -> callback.onProgress(progress)));
            } catch (IOException | InterruptedException e) {
                success = false;
            }
            boolean done = success;
            main.post(() -> callback.onFinish(done, path));
        }).start();
    }

    private boolean export(String out, IntConsumer progress) throws IOException, InterruptedException {
        int n = photoPaths.size();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-xerror", "-progress", "pipe:1"));
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < n; i++) {
            cmd.addAll(Arrays.asList("-loop", "1", "-t", String.valueOf(PHOTO_SECONDS), "-i", photoPaths.get(i)));
            graph.append("[").append(i).append(":v]scale=").append(SIZE).append(":force_original_aspect_ratio=decrease,pad=")
                    .append(SIZE).append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p[v").append(i).append("];");
        }
        String last = "v0";
        for (int i = 1; i < n; i++) {
            graph.append("[").append(last).append("][v").append(i).append("]xfade=transition=").append(movieType.xfade)
                    .append(":duration=").append(TRANSITION_SECONDS)
                    .append(":offset=").append(i * (PHOTO_SECONDS - TRANSITION_SECONDS)).append("[x").append(i).append("];");
            last = "x" + i;
        }
        MovieFilter filter = movieRenderer == null ? null : movieRenderer.getMovieFilter();
        graph.append("[").append(last).append("]").append(filter == null ? "null" : filter.ffmpeg).append(",format=yuv420p[v]");
        cmd.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (musicUri != null) {
            File music = new File(context.getCacheDir(), "movie_music");
            try (InputStream in = context.getContentResolver().openInputStream(musicUri)) {
                Files.copy(in, music.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            cmd.addAll(cmd.indexOf("-filter_complex"), Arrays.asList("-stream_loop", "-1", "-i", music.getPath()));
            cmd.addAll(Arrays.asList("-map", n + ":a", "-c:a", "aac"));
        }
        int seconds = n * PHOTO_SECONDS - (n - 1) * TRANSITION_SECONDS;
        cmd.addAll(Arrays.asList("-t", String.valueOf(seconds), "-c:v", "libx264", "-preset", "veryfast", out));
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                    progress.accept((int) Math.min(100, Long.parseLong(line.substring(12)) / (seconds * 10000L)));
                }
            }
        }
        return process.waitFor() == 0;
    }

    public interface SaveCallback {
        void onFinish(boolean success, String filePath);

        void onProgress(int progress);

        void onStart();
    }
}
