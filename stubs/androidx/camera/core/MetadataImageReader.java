// Stand-in for CameraX's MetadataImageReader (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class MetadataImageReader {

    public static void a(MetadataImageReader reader, ImageReaderProxy imageReader) {
    }

    public static void b(MetadataImageReader reader, ImageReaderProxy.OnImageAvailableListener listener) {
    }
}
