// Stand-in for CameraX's PreviewConfig (androidx.camera, not served on Maven Central): only what the
// first commit's CameraX lambda classes call; this app never starts CameraX, so nothing runs it.
package androidx.camera.core.impl;

public class PreviewConfig {
}
