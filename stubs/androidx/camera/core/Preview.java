// Stand-in for CameraX's Preview (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public class Preview {

    public interface SurfaceProvider {
    }

    public static void a(Preview preview, String cameraId, PreviewConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
    }

    public static void b(SurfaceProvider surfaceProvider, SurfaceRequest surfaceRequest) {
    }
}
