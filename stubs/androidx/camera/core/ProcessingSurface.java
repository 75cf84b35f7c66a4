// Stand-in for CameraX's ProcessingSurface (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class ProcessingSurface {

    public static void c(ProcessingSurface surface) {
    }

    public static void d(ProcessingSurface surface, ImageReaderProxy imageReader) {
    }
}
