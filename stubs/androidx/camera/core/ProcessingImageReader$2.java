// Stand-in for CameraX's ProcessingImageReader$2 (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class ProcessingImageReader$2 {

    public static void a(ProcessingImageReader$2 readerCallback, ImageReaderProxy.OnImageAvailableListener listener) {
    }
}
