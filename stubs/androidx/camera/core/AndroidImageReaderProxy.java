// Stand-in for CameraX's AndroidImageReaderProxy (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class AndroidImageReaderProxy {

    public static void b(AndroidImageReaderProxy readerProxy, ImageReaderProxy.OnImageAvailableListener listener) {
    }
}
