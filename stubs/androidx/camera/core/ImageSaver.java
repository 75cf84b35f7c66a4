// Stand-in for CameraX's ImageSaver (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;

public class ImageSaver {

    public enum SaveError {
    }

    public static void a(ImageSaver saver, Uri uri) {
    }

    public static void b(ImageSaver saver, File file) {
    }

    public static void c(ImageSaver saver, SaveError error, String message, Throwable cause) {
    }
}
